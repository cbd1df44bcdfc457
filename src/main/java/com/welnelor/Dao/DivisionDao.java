package com.welnelor.Dao;

import android.content.Context;

import com.welnelor.Model.Division;
import com.welnelor.dbadapter.DatabaseHelper;

public class DivisionDao {
    private final DatabaseHelper helper;

    public DivisionDao(Context context) {
        helper = new DatabaseHelper(context);
    }

    /** The division that serves that zip code, or null where none does. */
    public Division getDivisionDetailsByZipCode(String zip) {
        String id = helper.firstValue("SELECT id FROM division WHERE zip_code = ?", zip);
        return id == null ? null : new Division(Integer.parseInt(id));
    }
}
