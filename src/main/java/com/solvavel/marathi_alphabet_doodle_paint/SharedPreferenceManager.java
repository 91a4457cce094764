package com.solvavel.marathi_alphabet_doodle_paint;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved flags. Call connectDB() before reading or writing and closeDB() afterwards,
 * which saves what was set.
 */
public class SharedPreferenceManager {

    private static final String PREFS_NAME = "marathi_alphabet_doodle_paint";
    private final Context context;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public SharedPreferenceManager(Context context) {
        this.context = context;
    }

    public void connectDB() {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * False for a flag that was never set.
     */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
    }

    public void closeDB() {
        editor.commit();
    }
}
