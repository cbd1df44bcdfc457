package com.welnelor.Utils;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welnelor.orderpropane.R;

import java.util.Locale;

public class Utils {
    public static final String DELIVERY_DATA = "delivery_data";
    public static final String FUEL_OPTION = "fuel_option";

    /** Shows the fragment over the current screen; Back returns to it. */
    public static void navigateFragAdd(FragmentActivity activity, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }

    /** The value rounded to two decimals, as text that Double.parseDouble reads back. */
    public static String convert2DecimalPlace(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /** A price with thousands separators and two fraction digits, such as 1,234.50. */
    public static String getPriceInfraction(double price) {
        return String.format(Locale.US, "%,.2f", price);
    }

    /** The payment type as offered to the customer: Cash is paid on delivery. */
    public static String cashToCod(Context context, String paymentType) {
        return paymentType.equalsIgnoreCase("Cash") ? context.getString(R.string.cash_cod) : paymentType;
    }
}
