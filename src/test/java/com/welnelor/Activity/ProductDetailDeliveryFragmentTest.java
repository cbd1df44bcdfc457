/*
 * Robolectric tests of the delivery form as MainActivity hosts it. Each test seeds database rows
 * and preferences through SampleHost, launches the activity and reads the widgets by id. Together
 * they fix how the day list, payment notes, note rows, button title, refilled values and address
 * follow from those inputs, and what order JSON Continue hands to the preview. Data written in a
 * test stays for its later launches, which several tests build on step by step.
 */
package com.welnelor.Activity;

import static com.welnelor.Activity.SampleHost.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welnelor.Utils.Utils;
import com.welnelor.dbadapter.SharedPrefDelivery;
import com.welnelor.orderpropane.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailDeliveryFragmentTest {
    /**
     * The form is expected to show days as MM-dd-yyyy while SampleHost stores them as yyyy-MM-dd,
     * so expected days use the display pattern.
     */
    private static final String DAY1 = day(1, "MM-dd-yyyy"), DAY2 = day(2, "MM-dd-yyyy"), TODAY = day(0, "MM-dd-yyyy");
    /**
     * A stored cylinder order whose day is tomorrow, one of the days offered, with Check as
     * payment and every note set.
     */
    private static final String RECENT_ORDER = "{\"deliveryDay\":\"" + DAY1 + "\",\"paymentType\":\"Check\",\"orderNote\":\"Ring twice\","
            + "\"checkNote\":\"1234\",\"crossNote\":\"Elm St\",\"sideNote\":\"Back of house\",\"colorNote\":\"Red barn\",\"fillLocationNote\":\"Garage\"}";
    private final SampleHost host = new SampleHost();

    private Object selected(int spinnerId) {
        return host.<Spinner>view(spinnerId).getSelectedItem();
    }

    @Test
    public void opensWithQuantityAndSubtotalOfTheChosenProducts() {
        host.launch();
        // Quantities 2, 3 and 0 sum to 5; subtotals count once per group, so 1049.5 + 200.75 =
        // 1250.25, shown with a separator and two decimals.
        assertEquals("Qty: 5", host.text(R.id.tvQty));
        assertEquals("$1,250.25", host.text(R.id.tvSubtotal));
        assertSame(host.activity.getSupportFragmentManager().getFragments().get(0), ProductDetailDeliveryFragment.getInstance());
    }

    @Test
    public void offersComingDeliveryDaysOnceEach() {
        host.launch();
        // The seeded days are yesterday, day 2, "soon", day 1 and day 2 again: the past day, the
        // non-date and the repeat drop out, and the rest keep their stored order rather than being
        // sorted.
        assertEquals(Arrays.asList(DAY2, DAY1), host.items(R.id.spDeliveryDays));
    }

    @Test
    public void offersTodayFirstOnlyWhenTheSameDaySettingsAgree() {
        // Replaces the seeded day list for division 3, putting today after day 2.
        host.divisionSetting("delivery_days", day(2, "yyyy-MM-dd") + "," + day(0, "yyyy-MM-dd"));
        host.divisionSetting("same_day_delivery", "true");
        host.divisionSetting("delivery_scheduled", "true");
        host.launch();
        assertEquals(Arrays.asList(DAY2, TODAY), host.items(R.id.spDeliveryDays));

        // Settings persist within the test, so this launch sees all three same-day settings; a fee
        // setting of false is what moves today to the front.
        host.divisionSetting("same_day_delivery_fee", "false");
        host.launch();
        assertEquals(Arrays.asList(TODAY, DAY2), host.items(R.id.spDeliveryDays));
        assertTrue(host.view(R.id.spDeliveryDays).isEnabled());
    }

    @Test
    public void paymentTypesShowTheirNote() {
        host.launch();
        // The Cash entry is relabelled Cash (COD); Check and Card keep their stored names.
        assertEquals(Arrays.asList("Cash (COD)", "Check", "Card"), host.items(R.id.spPaymentType));
        assertEquals(View.VISIBLE, host.view(R.id.llCheckNote).getVisibility());
        assertEquals(View.VISIBLE, host.view(R.id.tvCashNote).getVisibility());
        assertEquals(View.GONE, host.view(R.id.tvCheckNote).getVisibility());
        assertEquals("Pay the driver", host.text(R.id.tvCashNote));

        // select idles the looper so the spinner's listener has updated the notes before these
        // checks.
        host.select(R.id.spPaymentType, 1);
        assertEquals(View.GONE, host.view(R.id.tvCashNote).getVisibility());
        assertEquals(View.VISIBLE, host.view(R.id.tvCheckNote).getVisibility());
        assertEquals("Payable to Welnelor", host.text(R.id.tvCheckNote));

        host.select(R.id.spPaymentType, 2);
        assertEquals(View.GONE, host.view(R.id.llCheckNote).getVisibility());
    }

    @Test
    public void locationNotesFollowTheirPreferences() {
        host.preference("cross_road", "true");
        // TRUE still shows its row, so the comparison ignores case.
        host.preference("side_road", "TRUE");
        host.preference("color_structure", "false");
        host.launch();
        assertEquals(View.VISIBLE, host.view(R.id.llCrossRoad).getVisibility());
        assertEquals(View.VISIBLE, host.view(R.id.llSideNote).getVisibility());
        assertEquals(View.GONE, host.view(R.id.llColorNotes).getVisibility());
        assertEquals(View.GONE, host.view(R.id.llFillLocation).getVisibility());
    }

    @Test
    public void continueButtonIsTitledFromTheInvoiceTitle() {
        // An empty title falls back to Invoice, EstimateGallon shortens to Estimate and Quote is
        // used as is.
        host.setting("invoice_title", "");
        host.launch();
        assertEquals("Preview Invoice", host.text(R.id.btnContinue));
        host.setting("invoice_title", "EstimateGallon");
        host.launch();
        assertEquals("Preview Estimate", host.text(R.id.btnContinue));
        host.setting("invoice_title", "Quote");
        host.launch();
        assertEquals("Preview Quote", host.text(R.id.btnContinue));
    }

    @Test
    public void recentCylinderOrderFillsTheForm() {
        // Insert order sets the ids: RECENT_ORDER is the newest cylinder row, and the tank row
        // after it is newer but has another fuel option.
        host.order("PropaneCylinder", "{\"checkNote\":\"older\"}");
        host.order("PropaneCylinder", RECENT_ORDER);
        host.order("PropaneTank", "{\"checkNote\":\"tank\"}");
        host.deliveryPreference(SharedPrefDelivery.CYLINDER_INFO, true);
        host.launch();
        assertEquals(DAY1, selected(R.id.spDeliveryDays));
        assertEquals("Check", selected(R.id.spPaymentType));
        assertEquals("Ring twice", host.text(R.id.etDeliveryNote));
        assertEquals("1234", host.text(R.id.etCheckNote));
        assertEquals("Elm St", host.text(R.id.etCrossNote));
        // Side and fill-location notes return as spinner selections, so the stored texts must be
        // items of those spinners.
        assertEquals("Back of house", selected(R.id.spSideNote));
        assertEquals("Garage", selected(R.id.spFillLocationNote));

        // Without the cylinder-info preference only the notes come back; a first-time open clears the check note.
        host.deliveryPreference(SharedPrefDelivery.CYLINDER_INFO, false);
        host.launch(SampleHost.SELECTED_ADDRESS, true);
        assertEquals(DAY2, selected(R.id.spDeliveryDays));
        assertEquals("Cash (COD)", selected(R.id.spPaymentType));
        assertEquals("", host.text(R.id.etDeliveryNote));
        assertEquals("", host.text(R.id.etCheckNote));
        assertEquals("Elm St", host.text(R.id.etCrossNote));

        // A day or payment type no longer offered leaves the first one selected.
        host.order("PropaneCylinder", "{\"deliveryDay\":\"" + day(-1, "MM-dd-yyyy") + "\",\"paymentType\":\"Wire\"}");
        host.deliveryPreference(SharedPrefDelivery.CYLINDER_INFO, true);
        host.launch();
        assertEquals(DAY2, selected(R.id.spDeliveryDays));
        assertEquals("Cash (COD)", selected(R.id.spPaymentType));
    }

    @Test
    public void deliveryAddressFollowsSameAsBilling() {
        host.launch();
        assertEquals("1 Main St", host.text(R.id.etAddress));
        assertTrue(host.<CheckBox>view(R.id.chBillingDetails).isChecked());
        host.view(R.id.chBillingDetails).performClick();
        assertEquals("9 Oak Rd", host.text(R.id.etAddress));
        assertEquals("30601", host.text(R.id.etZip));

        // Flips the address's selected flag, the only true in that JSON; an unselected address
        // starts with the customer's street.
        host.launch(SampleHost.SELECTED_ADDRESS.replace("true", "false"), false);
        assertEquals("9 Oak Rd", host.text(R.id.etAddress));

        // Delivery preferences also persist between launches, so the last launch has both flags
        // set and gets the Intent's street back.
        host.deliveryPreference(SharedPrefDelivery.IS_PREVIOUS_FORM_FOR_ADDRESS, true);
        host.launch();
        assertEquals("9 Oak Rd", host.text(R.id.etAddress));
        host.deliveryPreference(SharedPrefDelivery.IS_SAME_AS_BILLING_ADDRESS_CHECK, true);
        host.launch();
        assertEquals("1 Main St", host.text(R.id.etAddress));
    }

    @Test
    public void continueHandsOnTheOrderFromTheForm() throws Exception {
        host.preference("fill_location_road", "true");
        host.launch();
        host.<TextView>view(R.id.etAddress).setText("5 New Rd");
        host.<TextView>view(R.id.etCrossNote).setText("Elm St");
        // Position 2 of the side-note spinner is expected to store an empty note, and position 1
        // of the fill-location spinner Driveway.
        host.select(R.id.spSideNote, 2);
        host.select(R.id.spFillLocationNote, 1);
        host.view(R.id.btnContinue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation the preview must be rebuilt by MainActivity's factory, since it has no
        // no-argument constructor for the default one.
        host.activity = host.controller.recreate().get(); // as after a rotation

        List<Fragment> fragments = host.activity.getSupportFragmentManager().getFragments();
        Fragment preview = fragments.get(fragments.size() - 1);
        assertTrue(preview instanceof PreviewOrderPaymentInvoiceFrag && preview.isVisible());
        assertEquals("PropaneCylinder", preview.getArguments().getString(Utils.FUEL_OPTION));
        JSONObject order = new JSONObject(preview.getArguments().getString(Utils.DELIVERY_DATA));
        // 7 is the seeded customer's id; the typed street, the default first day and the Cash
        // (COD) label go into the order as shown.
        assertEquals(7, order.getInt("customerId"));
        assertEquals("5 New Rd", order.getString("deliveryStreet"));
        assertEquals(DAY2, order.getString("deliveryDay"));
        assertEquals("Cash (COD)", order.getString("paymentType"));
        assertEquals("Elm St", order.getString("crossNote"));
        assertEquals("", order.getString("sideNote"));
        assertEquals("Driveway", order.getString("fillLocationNote"));
        // The 0-quantity group adds no cylinder, leaving 2; the second takes quantity 3 from the
        // refill entry but the name of its group's first entry.
        JSONArray cylinders = order.getJSONArray("addressArrayList").getJSONObject(0).getJSONArray("tankCylinderArrayList");
        assertEquals(2, cylinders.length());
        assertEquals("3", cylinders.getJSONObject(1).getString("quantity"));
        assertEquals("20 lb cylinder", cylinders.getJSONObject(1).getString("name"));
    }
}
