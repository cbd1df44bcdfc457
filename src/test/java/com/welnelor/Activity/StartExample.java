/*
 * Runs one Robolectric test that sets one option, launches a screen through SampleHost with a
 * selected address, then prints the quantity, subtotal, button label, spinner items and delivery
 * fields it reads by resource id.
 */
package com.welnelor.Activity;

import com.welnelor.orderpropane.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as the README says (mvn -q test -Dtest=StartExample) and prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        SampleHost host = new SampleHost();
        host.setting("invoice_title", "EstimateGallon");
        host.launch(SampleHost.SELECTED_ADDRESS, true);
        // Only prints, with no assertions, so the test fails only if a call throws.
        System.out.println(host.text(R.id.tvQty) + ", subtotal " + host.text(R.id.tvSubtotal) + "\nButton: " + host.text(R.id.btnContinue)
                + "\nDelivery days: " + host.items(R.id.spDeliveryDays) + "\nPayment types: " + host.items(R.id.spPaymentType)
                + "\nDeliver to: " + host.text(R.id.etAddress) + ", " + host.text(R.id.etCity) + ", " + host.text(R.id.etState)
                + " " + host.text(R.id.etZip));
    }
}
