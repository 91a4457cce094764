/*
 * Opens appdatabase.db through SQLiteAssetHelper, which copies the database bundled in the app's
 * assets on first open, at schema version 1.
 */
package com.obvalor.telugu_valdevo;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelper extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "appdatabase.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
