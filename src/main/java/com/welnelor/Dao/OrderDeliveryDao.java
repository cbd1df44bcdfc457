/*
 * Finds the newest order stored with fuel option PropaneCylinder and rebuilds it from its JSON
 * with Gson.
 */
package com.welnelor.Dao;

import android.content.Context;

import com.google.gson.Gson;
import com.welnelor.Model.OrderDelivery;
import com.welnelor.dbadapter.DatabaseHelper;

public class OrderDeliveryDao {
    private final DatabaseHelper helper;

    public OrderDeliveryDao(Context context) {
        helper = new DatabaseHelper(context);
    }

    /** The newest stored propane cylinder order, or null where there is none. */
    public OrderDelivery getRecentCylinderOrderDelivery() {
        // Rows of other fuel options are skipped even when newer; the highest autoincrement id is
        // the latest insert.
        String json = helper.firstValue("SELECT order_json FROM order_delivery WHERE fuel_option = ? ORDER BY id DESC LIMIT 1",
                "PropaneCylinder");
        // Gson uses the no-argument constructor, so keys missing from the JSON leave fields null
        // or 0.
        return json == null ? null : new Gson().fromJson(json, OrderDelivery.class);
    }
}
