/*
 * Shows the order text passed in its arguments under Utils.DELIVERY_DATA in a white, scrolling
 * view; the fuel object comes in through the constructor that MainActivity's factory calls.
 */
package com.welnelor.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welnelor.Utils.Utils;

import org.json.JSONObject;

/** The order preview: shows the order that the delivery step hands on. */
public class PreviewOrderPaymentInvoiceFrag extends Fragment {
    private final JSONObject fuelObj;

    public PreviewOrderPaymentInvoiceFrag(JSONObject fuelObj) {
        this.fuelObj = fuelObj;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView order = new TextView(getActivity());
        // Needs arguments set before the view is built; without them getArguments() is null and
        // this line throws.
        order.setText(getArguments().getString(Utils.DELIVERY_DATA));
        ScrollView view = new ScrollView(getActivity());
        view.setBackgroundColor(Color.WHITE);
        // Clickable, so taps land on the preview rather than on views under it.
        view.setClickable(true);
        view.addView(order);
        return view;
    }
}
