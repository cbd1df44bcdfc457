/*
 * Inflates the delivery form layout and looks each of its widgets up once, keeping them in public
 * final fields so the form code can use them without further findViewById calls. inflate is the
 * one way to build it, and it casts the inflated view to ScrollView. The layout's root must
 * therefore be a ScrollView, or inflation ends in a ClassCastException.
 */
package com.welnelor.orderpropane.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.welnelor.orderpropane.R;

/** The view binding of res/layout/product_detail_delivery.xml, as Android's build would generate it. */
public final class ProductDetailDeliveryBinding {
    /**
     * Stored only to be handed back by getRoot.
     */
    private final ScrollView rootView;
    public final TextView tvQty, tvSubtotal, tvCashNote, tvCheckNote;
    public final Button btnContinue;
    public final CheckBox chBillingDetails;
    public final EditText etAddress, etCity, etState, etZip, etDeliveryNote, etCheckNote, etCrossNote, etColorNote;
    public final Spinner spDeliveryDays, spPaymentType, spSideNote, spFillLocationNote;
    public final ImageView ivDeliverySpinArrow;
    public final LinearLayout llCheckNote, llCrossRoad, llSideNote, llColorNotes, llFillLocation;

    /**
     * Private, so every binding wraps a view that inflate has just produced.
     */
    private ProductDetailDeliveryBinding(ScrollView rootView) {
        this.rootView = rootView;
        // Each lookup runs once; an id absent from the layout leaves its field null, which fails
        // only when the field is used.
        tvQty = rootView.findViewById(R.id.tvQty);
        tvSubtotal = rootView.findViewById(R.id.tvSubtotal);
        tvCashNote = rootView.findViewById(R.id.tvCashNote);
        tvCheckNote = rootView.findViewById(R.id.tvCheckNote);
        btnContinue = rootView.findViewById(R.id.btnContinue);
        chBillingDetails = rootView.findViewById(R.id.chBillingDetails);
        etAddress = rootView.findViewById(R.id.etAddress);
        etCity = rootView.findViewById(R.id.etCity);
        etState = rootView.findViewById(R.id.etState);
        etZip = rootView.findViewById(R.id.etZip);
        etDeliveryNote = rootView.findViewById(R.id.etDeliveryNote);
        etCheckNote = rootView.findViewById(R.id.etCheckNote);
        etCrossNote = rootView.findViewById(R.id.etCrossNote);
        etColorNote = rootView.findViewById(R.id.etColorNote);
        spDeliveryDays = rootView.findViewById(R.id.spDeliveryDays);
        spPaymentType = rootView.findViewById(R.id.spPaymentType);
        spSideNote = rootView.findViewById(R.id.spSideNote);
        spFillLocationNote = rootView.findViewById(R.id.spFillLocationNote);
        ivDeliverySpinArrow = rootView.findViewById(R.id.ivDeliverySpinArrow);
        llCheckNote = rootView.findViewById(R.id.llCheckNote);
        llCrossRoad = rootView.findViewById(R.id.llCrossRoad);
        llSideNote = rootView.findViewById(R.id.llSideNote);
        llColorNotes = rootView.findViewById(R.id.llColorNotes);
        llFillLocation = rootView.findViewById(R.id.llFillLocation);
    }

    /**
     * Pass false for attachToParent: with a non-null parent and true, LayoutInflater returns the
     * parent, and the cast and lookups would then apply to it.
     */
    public static ProductDetailDeliveryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ProductDetailDeliveryBinding(
                (ScrollView) inflater.inflate(R.layout.product_detail_delivery, parent, attachToParent));
    }

    /**
     * The same ScrollView the widgets were looked up in.
     */
    public ScrollView getRoot() {
        return rootView;
    }
}
