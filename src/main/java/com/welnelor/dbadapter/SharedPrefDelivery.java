package com.welnelor.dbadapter;

import android.content.Context;
import android.content.SharedPreferences;

/** The delivery step's preferences, which the rest of the app sets. */
public class SharedPrefDelivery {
    public static final String PREFS_NAME = "delivery";
    public static final String CYLINDER_INFO = "cylinder_info";
    public static final String IS_PREVIOUS_FORM_FOR_ADDRESS = "is_previous_form_for_address";
    public static final String IS_SAME_AS_BILLING_ADDRESS_CHECK = "is_same_as_billing_address_check";

    private final SharedPreferences preferences;

    public SharedPrefDelivery(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Whether the last cylinder order's day, payment and note fill the form. */
    public boolean getCylinderInfo() {
        return preferences.getBoolean(CYLINDER_INFO, false);
    }

    public boolean getIsPreviousFormForAddress() {
        return preferences.getBoolean(IS_PREVIOUS_FORM_FOR_ADDRESS, false);
    }

    public boolean getIsSameAsBillingAddressCheck() {
        return preferences.getBoolean(IS_SAME_AS_BILLING_ADDRESS_CHECK, false);
    }
}
