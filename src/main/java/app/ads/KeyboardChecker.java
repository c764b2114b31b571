/*
 * Reports whether any enabled input method belongs to this app's own package by asking the system
 * input method service for its enabled list; one shared instance serves every caller.
 */
package app.ads;

import android.content.Context;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardChecker {
    public static final KeyboardChecker instance = new KeyboardChecker();

    /** Whether this package's keyboard is among the enabled input methods. */
    public boolean isEnabled(Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (InputMethodInfo info : manager.getEnabledInputMethodList()) {
            // Matches by package only, so any input method this package declares counts as
            // enabled.
            if (info.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
