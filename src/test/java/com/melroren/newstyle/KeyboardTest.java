/*
 * Drives the real input method service in Robolectric against the test screen's text field. Each
 * test seeds the language and the style index in preferences, starts the screen and the service,
 * binds the field's input connection, and builds the input view. Keys are typed as the keyboard
 * view would send them, through onText or onKey. Results are read back from the field, the key
 * labels, the preferences and the overlay visibility.
 */
package com.melroren.newstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import app.ads.core.PreferenceProvider;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = KeyboardTest.CursorSteps.class)
public class KeyboardTest {
    /**
     * Robolectric's legacy graphics measures no cursor steps, so arrow keys would never move the
     * cursor in a field: here they step over one character.
     */
    @Implements(Selection.class)
    public static class CursorSteps {
        @Implementation
        protected static boolean moveLeft(Spannable text, Layout layout) {
            return step(text, -1);
        }

        @Implementation
        protected static boolean moveRight(Spannable text, Layout layout) {
            return step(text, 1);
        }

        /**
         * Moves the selection end by one and collapses the selection there, refusing to go past
         * either end: at position 0, moving left gives -1, so it returns false and leaves the
         * cursor alone.
         */
        static boolean step(Spannable text, int by) {
            int to = Selection.getSelectionEnd(text) + by;
            if (to < 0 || to > text.length()) {
                return false;
            }
            Selection.setSelection(text, to);
            return true;
        }
    }

    /**
     * Milliseconds in one day, used to back-date the rate overlay's stored start.
     */
    static final long DAY = 24 * 60 * 60 * 1000L;
    Application app;
    SharedPreferences prefs;
    EditText field;
    AksharoInputMethodService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = new PreferenceProvider(app).prefs;
    }

    /** Starts the service on the test screen's field, then builds its view as the system does. */
    void start(String language, int font) {
        // Seeded before the screen and the service start, since the tests expect the first input
        // view to reflect this language and style.
        prefs.edit().putString(PreferenceProvider.LANGUAGE, language).putInt(PreferenceProvider.CURRENT_FONT, font).apply();
        TestKeyboardActivity screen = Robolectric.setupActivity(TestKeyboardActivity.class);
        field = screen.findViewById(R.id.test_input);
        field.requestFocus();
        // Key events from the input method reach only a window that has focus.
        field.getViewRootImpl().windowFocusChanged(true);
        // Runs queued main-thread work, including the focus change, before the service binds.
        shadowOf(Looper.getMainLooper()).idle();
        service = Robolectric.setupService(AksharoInputMethodService.class);
        // Binds with no editor package; shareButtonCommitsShareText passes one to get a different
        // button text.
        startInput(null);
        service.setInputView(service.onCreateInputView());
    }

    void startInput(String editorPackage) {
        EditorInfo info = new EditorInfo();
        // The field fills in the EditorInfo while it creates the connection, and the package name
        // is set after that call, so the service sees this value.
        InputConnection connection = field.onCreateInputConnection(info);
        info.packageName = editorPackage;
        ((InputMethod) service.onCreateInputMethodInterface()).startInput(connection, info);
    }

    View find(int id) {
        // The input view lives in the service's own dialog window, not the activity's window, so
        // lookups go through that window's decor view.
        return service.getWindow().getWindow().getDecorView().findViewById(id);
    }

    Keyboard keyboard() {
        return ((AksharoNuMalkhu) find(R.id.keyboard_view)).getKeyboard();
    }

    Keyboard.Key key(int code) {
        for (Keyboard.Key key : keyboard().getKeys()) {
            // Matches on the first code only; when no key has the code this returns null, and type
            // would then throw.
            if (key.codes[0] == code) {
                return key;
            }
        }
        return null;
    }

    /** Types a key as the keyboard view does: its text, else its code. */
    void type(int code) {
        Keyboard.Key key = key(code);
        // Letter keys restyled by the keyboard carry text and so go through onText; keys with no
        // text go through onKey.
        if (key.text != null) {
            service.onText(key.text);
        } else {
            service.onKey(code, key.codes);
        }
        // Lets posted work, such as an input view rebuild, finish before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    Button button(String text) {
        ArrayList<View> views = new ArrayList<>();
        find(R.id.fonts_tabs_linear_layout).findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // Returns the first view whose text contains the given text; findViewsWithText matches
        // substrings and ignores case.
        return (Button) views.get(0);
    }

    @Test
    public void russianLayoutTypesItsLetters() {
        // With language rus and the plain style, the language's own layout is kept, so the key
        // coded й is labelled й and types it.
        start("rus", 0);
        assertEquals("й", key('й').label.toString());
        type('й');
        assertEquals("й", field.getText().toString());
    }

    @Test
    public void typingShiftCapsLockDeleteAndSymbols() {
        start("eng", 7);
        // Two quick taps turn caps lock on; the next tap turns it off, and one more shifts.
        type(Keyboard.KEYCODE_SHIFT);
        type(Keyboard.KEYCODE_SHIFT);
        type('a');
        type('b');
        type(Keyboard.KEYCODE_SHIFT);
        type(Keyboard.KEYCODE_SHIFT);
        type('a');
        type('b');
        // Caps lock gives 【A】【B】; the one-shot shift then gives 【A】, and the letter after it falls
        // back to 【b】.
        assertEquals("【A】【B】【A】【b】", field.getText().toString());
        type(Keyboard.KEYCODE_DELETE);
        // Delete removes a single character, the closing bracket, not the whole styled piece.
        assertEquals("【A】【B】【A】【b", field.getText().toString());

        // Mode change shows the symbols layout, where key 1 carries its plain label.
        type(Keyboard.KEYCODE_MODE_CHANGE);
        assertEquals("1", key('1').label.toString());
        // The done key sends a whole Enter press.
        ArrayList<Integer> enter = new ArrayList<>();
        field.setOnKeyListener((view, code, event) -> code == KeyEvent.KEYCODE_ENTER && enter.add(event.getAction()));
        type(Keyboard.KEYCODE_DONE);
        assertEquals(Arrays.asList(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP), enter);
        // Shift on the symbols layout brings up a key coded ~.
        type(Keyboard.KEYCODE_SHIFT);
        assertEquals("~", key('~').label.toString());
        // Mode change goes back to letters, still in the Heavy style and unshifted.
        type(Keyboard.KEYCODE_MODE_CHANGE);
        assertEquals("【a】", key('a').label.toString());
    }

    @Test
    public void fontButtonSelectsItsStyle() {
        start("eng", 0);
        // Index 0 is the plain style, so the a key reads a before the click.
        assertEquals("a", key('a').label.toString());
        button("Heavy").performClick();
        // The click stores the Heavy style's index, 7, and the button tints mark Heavy as selected
        // and Normal as not.
        assertEquals(7, prefs.getInt(PreferenceProvider.CURRENT_FONT, 0));
        assertEquals(app.getColor(R.color.colorKeySelected), button("Heavy").getBackgroundTintList().getDefaultColor());
        assertEquals(app.getColor(R.color.colorKeyBackground), button("Normal").getBackgroundTintList().getDefaultColor());
        assertEquals("【a】", key('a').label.toString());
        // The rebuilt input view types the new style right away.
        type('a');
        assertEquals("【a】", field.getText().toString());
    }

    @Test
    public void flippedStyleTypesInReverse() {
        // Index 1 is a flipped style: each piece goes in front of the cursor, so typing a then b
        // reads qɐ with the cursor still at 0.
        start("eng", 1);
        type('a');
        type('b');
        assertEquals("qɐ", field.getText().toString());
        assertEquals(0, field.getSelectionStart());
        // With the cursor at 0, delete removes the character after it, which is the last one
        // typed.
        type(Keyboard.KEYCODE_DELETE);
        assertEquals("ɐ", field.getText().toString());
    }

    @Test
    public void changedLanguageResetsFont() {
        start("eng", 7);
        prefs.edit().putString(PreferenceProvider.LANGUAGE, "thai").putBoolean(PreferenceProvider.KEYBOARD_CHANGED, true).apply();
        // Switching the language to thai and raising the flag between inputs makes this startInput
        // reset the style to 0, clear the flag and build the Thai layout.
        startInput(null);
        assertEquals(0, prefs.getInt(PreferenceProvider.CURRENT_FONT, -1));
        assertFalse(prefs.getBoolean(PreferenceProvider.KEYBOARD_CHANGED, true));
        assertEquals("ก", key('ก').label.toString());
    }

    @Test
    public void rateOverlayShowsThreeDaysAfterFirstUse() {
        start("eng", 0);
        startInput(null);
        // After input has started, a positive first-use date is stored, and the overlay stays
        // hidden.
        long first = prefs.getLong(PreferenceProvider.FIRST_SHOWN_DATE, -1);
        assertTrue(first > 0);
        View overlay = find(R.id.keyboard_rate_overlay);
        assertEquals(View.INVISIBLE, overlay.getVisibility());

        // Back-dating the start by three days, with a last-used time 8 s before the first date,
        // makes the next startInput show the overlay.
        prefs.edit().putLong(PreferenceProvider.FIRST_SHOWN_DATE, first - 3 * DAY).putLong("last_used_date", first - 8000).apply();
        startInput(null);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // Rate now starts the market URI for this package and hides the overlay.
        find(R.id.rate_now_button).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertEquals(View.INVISIBLE, overlay.getVisibility());

        // Back-dated again so the overlay shows once more, this time for remind me later.
        prefs.edit().putLong(PreferenceProvider.FIRST_SHOWN_DATE, first - 3 * DAY).putLong("last_used_date", first - 8000).apply();
        startInput(null);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        find(R.id.remind_me_later_button).performClick();
        // Remind me later restarts the wait from a date no earlier than the first one.
        assertTrue(prefs.getLong(PreferenceProvider.FIRST_SHOWN_DATE, -1) >= first);
        assertEquals(View.INVISIBLE, overlay.getVisibility());
    }

    @Test
    public void nextKeyboardKeyShowsSwitchHint() {
        start("eng", 0);
        // Typing code -101 must show one of the two switch overlays, and either one passes.
        type(-101);
        assertTrue(find(R.id.keyboard_switch_overlay).getVisibility() == View.VISIBLE
                || find(R.id.keyboard_switch_notification_overlay).getVisibility() == View.VISIBLE);
    }

    @Test
    public void shareButtonCommitsShareText() {
        start("eng", 0);
        ((Button) ((android.view.ViewGroup) find(R.id.fonts_tabs_linear_layout)).getChildAt(0)).performClick();
        assertEquals("Check out the App at: https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                field.getText().toString());

        field.setText("");
        // With the editor package set to com.instagram.android, a button labelled @fonts appears,
        // and it commits that text.
        startInput("com.instagram.android");
        button("@fonts").performClick();
        assertEquals("@fonts", field.getText().toString());
    }
}
