/*
 * Wraps one private SharedPreferences file with typed getters and setters for the keyboard's
 * language, rebuild flag, selected style index and the rate overlay's start date. Each setter
 * writes with apply, so the in-memory value changes at once while the disk write is queued.
 */
package app.ads.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

/**
 * The keyboard's settings, in the one preferences file that the setup screens write too.
 */
public class PreferenceProvider {
    public static final String FILE = "keyboard_settings";
    public static final String LANGUAGE = "language";
    public static final String KEYBOARD_CHANGED = "isKeyboardChanged";
    public static final String CURRENT_FONT = "current_font";
    public static final String FIRST_SHOWN_DATE = "first_shown_date";

    public final SharedPreferences prefs;

    public PreferenceProvider(Context context) {
        prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public String language() {
        return prefs.getString(LANGUAGE, "eng");
    }

    /** The date the rate overlay's wait started; time -1 when none. */
    public Date firstShownDate() {
        // With nothing stored, the result is the Date at -1 ms, just before the epoch, not null,
        // so callers must compare against that time.
        return new Date(prefs.getLong(FIRST_SHOWN_DATE, -1L));
    }

    public void setFirstShownDate(Date date) {
        prefs.edit().putLong(FIRST_SHOWN_DATE, date.getTime()).apply();
    }

    public void setKeyboardChanged(boolean changed) {
        prefs.edit().putBoolean(KEYBOARD_CHANGED, changed).apply();
    }

    public void setSelectedIndex(int index) {
        prefs.edit().putInt(CURRENT_FONT, index).apply();
    }
}
