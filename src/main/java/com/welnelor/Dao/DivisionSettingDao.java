/*
 * Looks up one setting of one division by id and key, returning it in the same CompanySetting type
 * the company-wide lookup uses.
 */
package com.welnelor.Dao;

import android.content.Context;

import com.welnelor.Model.CompanySetting;
import com.welnelor.dbadapter.DatabaseHelper;

public class DivisionSettingDao {
    private final DatabaseHelper helper;

    public DivisionSettingDao(Context context) {
        helper = new DatabaseHelper(context);
    }

    /** That division's setting with that key, or null where it has none. */
    public CompanySetting getDivisionCompanySettings(int divisionId, String key) {
        // The id is bound as text; division_id's INTEGER affinity makes SQLite compare it as a
        // number, and a NULL value gives null just as no row does.
        String value = helper.firstValue("SELECT drop_down_value FROM division_setting WHERE division_id = ? AND setting_key = ?",
                String.valueOf(divisionId), key);
        return value == null ? null : new CompanySetting(value);
    }
}
