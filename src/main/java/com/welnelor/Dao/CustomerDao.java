/*
 * Reads the single customer row and maps its nine columns, by position, into a Customer.
 */
package com.welnelor.Dao;

import android.content.Context;
import android.database.Cursor;

import com.welnelor.Model.Customer;
import com.welnelor.dbadapter.DatabaseHelper;

public class CustomerDao {
    private final DatabaseHelper helper;

    public CustomerDao(Context context) {
        helper = new DatabaseHelper(context);
    }

    /** The app's customer, or null before one is stored. */
    public Customer getCustomer() {
        // The cursor indices below follow this column list, which in turn follows the Customer
        // constructor's parameter order.
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT id, name, email, phone_number, account_number,"
                + " street, city, state, zip FROM customer LIMIT 1", null)) {
            // Column 0 is read as an int and the rest as Strings, null where the cell is NULL.
            return c.moveToFirst() ? new Customer(c.getInt(0), c.getString(1), c.getString(2), c.getString(3),
                    c.getString(4), c.getString(5), c.getString(6), c.getString(7), c.getString(8)) : null;
        }
    }
}
