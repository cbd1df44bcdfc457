/*
 * Plays the host app for the tests. Its constructor seeds a customer, a division serving the
 * sample address's zip, company and division settings, and label preferences. The other methods
 * add or replace rows and preferences before launch starts MainActivity with the four Intent
 * extras. The last launch's controller and activity stay in fields, which the view, text, items
 * and select helpers read.
 */
package com.welnelor.Activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.welnelor.Constants;
import com.welnelor.dbadapter.DatabaseHelper;
import com.welnelor.dbadapter.SharedPrefDelivery;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Does the host app's part for the tests and the example: fills the database and preferences, launches MainActivity. */
class SampleHost {
    /** Two groups: only each group's first subtotal counts, and the 0-quantity entry is no cylinder. */
    static final String PRODUCTS = "[[{\"id\":1,\"name\":\"20 lb cylinder\",\"size\":\"20\",\"price\":24.5,\"quantity\":2,\"subtotal\":1049.5},"
            + "{\"id\":2,\"name\":\"refill\",\"size\":\"30\",\"price\":30,\"quantity\":3,\"subtotal\":90}],"
            + "[{\"id\":3,\"name\":\"40 lb cylinder\",\"size\":\"40\",\"price\":40,\"quantity\":0,\"subtotal\":200.75}]]";
    /**
     * Its zip 30301 is the one division 3 serves below, so the form finds that division's
     * settings; true appears only as the selected flag.
     */
    static final String SELECTED_ADDRESS = "{\"street\":\"1 Main St\",\"city\":\"Macon\",\"state\":\"GA\",\"zip\":\"30301\",\"selected\":true}";

    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Opening the database writably runs DatabaseHelper.onCreate on first use, so the tables exist
     * before the constructor inserts.
     */
    final SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
    ActivityController<MainActivity> controller;
    MainActivity activity;

    SampleHost() {
        // Customer 7 with street 9 Oak Rd and zip 30601, the values the tests expect as the
        // order's customerId and in the unchecked address form.
        db.execSQL("INSERT INTO customer VALUES (7, 'Ann Lee', 'ann@example.com', '555-0100', 'AC-1', '9 Oak Rd', 'Athens', 'GA', '30601')");
        db.execSQL("INSERT INTO division VALUES (3, '30301')");
        setting("invoice_title", "Invoice");
        setting(Constants.PAYMENT_TYPE, "Cash,Check,Card");
        // Yesterday, day 2, a non-date, day 1 and day 2 again, stored as yyyy-MM-dd.
        divisionSetting("delivery_days", day(-1, "yyyy-MM-dd") + "," + day(2, "yyyy-MM-dd") + ",soon,"
                + day(1, "yyyy-MM-dd") + "," + day(2, "yyyy-MM-dd"));
        preference("payment_label", "Pay the driver");
        preference("cheque_label", "Payable to Welnelor");
    }

    void setting(String key, String value) {
        // INSERT OR REPLACE on the setting key, so a later call overrides the constructor's value.
        db.execSQL("INSERT OR REPLACE INTO company_setting VALUES (?, ?)", new Object[]{key, value});
    }

    void divisionSetting(String key, String value) {
        // Always division 3; the primary key on division id and key makes a repeat call replace
        // the value.
        db.execSQL("INSERT OR REPLACE INTO division_setting VALUES (3, ?, ?)", new Object[]{key, value});
    }

    void preference(String key, String value) {
        // Written as strings, so flags such as cross_road are the text true; commit writes them
        // before the next launch reads them.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
    }

    void deliveryPreference(String key, boolean value) {
        context.getSharedPreferences(SharedPrefDelivery.PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    void order(String fuelOption, String json) {
        // Each call gets the next autoincrement id, so the latest call stores the newest order.
        db.execSQL("INSERT INTO order_delivery (fuel_option, order_json) VALUES (?, ?)", new Object[]{fuelOption, json});
    }

    /** The day that many days from today, in that pattern. */
    static String day(int offset, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, offset);
        // SimpleDateFormat without a locale uses the default locale and the default time zone.
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }

    MainActivity launch() {
        return launch(SELECTED_ADDRESS, false);
    }

    MainActivity launch(String address, boolean firstTimeOpen) {
        Intent intent = new Intent(context, MainActivity.class)
                .putExtra(MainActivity.EXTRA_PRODUCTS, PRODUCTS)
                .putExtra(MainActivity.EXTRA_ADDRESS, address)
                .putExtra(MainActivity.EXTRA_FUEL, "{\"fuel_type\":\"Propane\"}")
                .putExtra(MainActivity.EXTRA_FIRST_TIME_OPEN, firstTimeOpen);
        // setup() takes the activity through create, start and resume, so the delivery fragment is
        // added and laid out.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        // Runs whatever is still queued on the main looper before tests read views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    String text(int id) {
        return this.<TextView>view(id).getText().toString();
    }

    List<String> items(int spinnerId) {
        Spinner spinner = view(spinnerId);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) items.add(spinner.getItemAtPosition(i).toString());
        return items;
    }

    void select(int spinnerId, int position) {
        this.<Spinner>view(spinnerId).setSelection(position);
        // Idling lets the spinner's selection listener run before assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
