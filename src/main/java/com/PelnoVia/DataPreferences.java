/*
 * Reads flags from the private SharedPreferences file "SDKAdapter" that LauncherActivity writes.
 * Values read once are kept; while the listener is registered, a change to the file replaces the
 * kept value, so GetBooleanVal follows it.
 */
package com.PelnoVia;

import android.content.Context;
import android.content.SharedPreferences;

import com.PelnoVia.application.MainApplication;

import java.util.HashMap;
import java.util.Map;

public class DataPreferences implements SharedPreferences.OnSharedPreferenceChangeListener {
    private static DataPreferences instance;
    private final SharedPreferences prefs;
    private final Map<String, Boolean> booleanValues = new HashMap<>();

    private DataPreferences() {
        prefs = MainApplication.instance.getSharedPreferences("SDKAdapter", Context.MODE_PRIVATE);
    }

    public static DataPreferences Instance() {
        if (instance == null) {
            instance = new DataPreferences();
        }
        return instance;
    }

    public boolean GetBooleanVal(String key) {
        Boolean value = booleanValues.get(key);
        if (value == null) {
            value = prefs.getBoolean(key, false);
            booleanValues.put(key, value);
        }
        return value;
    }

    public void RegListener() {
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    public void UnRegListener() {
        prefs.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        booleanValues.remove(key);
    }
}
