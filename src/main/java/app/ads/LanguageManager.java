package app.ads;

import android.content.Context;

import app.ads.core.PreferenceProvider;

/**
 * The language screen's view of the keyboard's settings: the language the keyboard builds its
 * layout for, and the flag that makes it rebuild.
 */
public class LanguageManager extends PreferenceProvider {
    public LanguageManager(Context context) {
        super(context);
    }

    public String getLanguage() {
        return language();
    }

    public void setLanguage(String language) {
        prefs.edit().putString(LANGUAGE, language).apply();
    }

    public void setLanguageChanged(boolean changed) {
        setKeyboardChanged(changed);
    }
}
