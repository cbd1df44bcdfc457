package com.welnelor.dbadapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The app's database. The rest of the app fills it; the delivery step only reads it. */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "orderpropane.db";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE customer (id INTEGER PRIMARY KEY, name TEXT, email TEXT, phone_number TEXT,"
                + " account_number TEXT, street TEXT, city TEXT, state TEXT, zip TEXT)");
        db.execSQL("CREATE TABLE division (id INTEGER, zip_code TEXT)");
        db.execSQL("CREATE TABLE company_setting (setting_key TEXT PRIMARY KEY, drop_down_value TEXT)");
        db.execSQL("CREATE TABLE division_setting (division_id INTEGER, setting_key TEXT, drop_down_value TEXT,"
                + " PRIMARY KEY (division_id, setting_key))");
        db.execSQL("CREATE TABLE order_delivery (id INTEGER PRIMARY KEY AUTOINCREMENT, fuel_option TEXT, order_json TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The first column of the first row the query finds, or null where it finds none. */
    public String firstValue(String sql, String... args) {
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
