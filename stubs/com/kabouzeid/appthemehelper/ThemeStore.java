/*
 * Colours keep no value until commit writes them together with the configured flag. isConfigured
 * clears that flag whenever a higher version is asked about.
 */
package com.kabouzeid.appthemehelper;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the app theme helper library, which no registry serves: the theme's primary and
 * accent colours kept in SharedPreferences.
 */
public class ThemeStore {
    private static final String PREFS = "theme_store";
    private static final String PRIMARY = "primary_color";
    private static final String ACCENT = "accent_color";
    private static final String CONFIGURED = "is_configured";
    private static final String VERSION = "configured_version";

    private final Context context;
    private final SharedPreferences.Editor editor;

    private ThemeStore(Context context) {
        this.context = context;
        editor = prefs(context).edit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static ThemeStore editTheme(Context context) {
        return new ThemeStore(context);
    }

    /** Sets the primary colour from a colour resource. */
    public ThemeStore primaryColorRes(int colorRes) {
        editor.putInt(PRIMARY, ContextCompat.getColor(context, colorRes));
        return this;
    }

    /** Sets the accent colour from a colour resource. */
    public ThemeStore accentColorRes(int colorRes) {
        editor.putInt(ACCENT, ContextCompat.getColor(context, colorRes));
        return this;
    }

    /** Saves the colours and marks the theme configured. */
    public void commit() {
        editor.putBoolean(CONFIGURED, true).commit();
    }

    /** Whether the theme was configured since this version was first asked about. */
    public static boolean isConfigured(Context context, int version) {
        SharedPreferences prefs = prefs(context);
        if (prefs.getInt(VERSION, 0) < version) {
            prefs.edit().putInt(VERSION, version).putBoolean(CONFIGURED, false).commit();
        }
        return prefs.getBoolean(CONFIGURED, false);
    }
}
