package com.welnelor.Dao;

import android.content.Context;

import com.welnelor.Model.CompanySetting;
import com.welnelor.dbadapter.DatabaseHelper;

public class CompanySettingDao {
    private final DatabaseHelper helper;

    public CompanySettingDao(Context context) {
        helper = new DatabaseHelper(context);
    }

    /** The company setting with that key, or null where there is none. */
    public CompanySetting getCompanySettings(String key) {
        String value = helper.firstValue("SELECT drop_down_value FROM company_setting WHERE setting_key = ?", key);
        return value == null ? null : new CompanySetting(value);
    }
}
