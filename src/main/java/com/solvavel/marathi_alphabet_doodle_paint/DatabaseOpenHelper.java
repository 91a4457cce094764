/*
 * Opens the app's SQLite database "appdatabase.db" at version 1 through SQLiteAssetHelper, which
 * supplies the database file from the app's assets.
 */
package com.solvavel.marathi_alphabet_doodle_paint;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelper extends SQLiteAssetHelper {

  // Database Name
  private static final String DATABASE_NAME = "appdatabase.db";
  private static final int DATABASE_VERSION = 1;

  public DatabaseOpenHelper(Context context) {
      super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }
}
