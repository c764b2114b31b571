/*
 * Checks the setup, test and language screens in Robolectric: which system screen or app screen
 * each button starts, with which flags, and what it writes to the keyboard's preferences. Helpers
 * fake whether this app's keyboard is enabled and which input method is the default in secure
 * settings, click views by their text, and read the next started screen. setUp clears the shared
 * ad source list and the loaded flag, so tests run with no ads unless they add an AdMob source
 * themselves.
 */
package com.melroren.newstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;

import com.melroren.newstyle.localad.Splace_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import app.ads.LanguageManager;
import app.ads.config.AdConfig;
import app.ads.config.AdItem;
import app.ads.core.PreferenceProvider;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // This static ad state outlives a test, so it is reset before each one.
        Splace_Activity.adItemList.clear();
        AdConfig.loaded = false;
    }

    void enableKeyboard(boolean enabled) {
        // An input method of this package, offered as the only enabled one or left out.
        InputMethodInfo info = new InputMethodInfo(app.getPackageName(),
                AksharoInputMethodService.class.getName(), "Fonts", null);
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE))
                .setEnabledInputMethodInfoList(enabled ? Collections.singletonList(info) : new ArrayList<>());
    }

    void setDefault(String component) {
        // The value is a component string: a package, a slash, then a class.
        Settings.Secure.putString(app.getContentResolver(), "default_input_method", component);
    }

    static void click(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first match; findViewsWithText matches any view whose text contains the given
        // text, ignoring case.
        views.get(0).performClick();
    }

    static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Null when nothing has started since the last read; each read consumes one started
        // intent.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void enableButtonOpensInputMethodSettings() {
        PrathamActivity setup = Robolectric.setupActivity(PrathamActivity.class);
        setup.findViewById(R.id.enable_button).performClick();
        Intent intent = shadowOf(setup).getNextStartedActivity();
        // The enable button opens the system input method settings in a new task, kept out of the
        // history and the recents list.
        assertEquals("android.settings.INPUT_METHOD_SETTINGS", intent.getAction());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS;
        // The mask checks that these three flags are set while allowing any others.
        assertEquals(flags, intent.getFlags() & flags);

        // Enabling the keyboard while the watch runs brings the setup screen back.
        enableKeyboard(true);
        // Notifying the enabled-input-methods URI and then running 100 ms of looper time lets the
        // watch react.
        app.getContentResolver().notifyChange(Settings.Secure.getUriFor("enabled_input_methods"), null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent restart = shadowOf(setup).getNextStartedActivity();
        assertEquals(PrathamActivity.class.getName(), restart.getComponent().getClassName());
        int restartFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK;
        // The setup screen comes back in a new task, clearing any screens above it.
        assertEquals(restartFlags, restart.getFlags() & restartFlags);
    }

    @Test
    public void enableButtonWithoutSettingsScreenShowsToast() {
        // With activity checking on, Robolectric resolves no settings screen, so the button shows
        // the error toast instead.
        shadowOf(app).checkActivities(true);
        PrathamActivity setup = Robolectric.setupActivity(PrathamActivity.class);
        setup.findViewById(R.id.enable_button).performClick();
        assertEquals(app.getString(R.string.setup_wizard_step_one_action_error_no_settings_activity),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buttonsFollowWhetherKeyboardIsEnabled() {
        enableKeyboard(true);
        PrathamActivity setup = Robolectric.setupActivity(PrathamActivity.class);
        // With the keyboard enabled, only the change button is usable and the checkmark shows;
        // disabling it reverses both buttons and hides the mark.
        assertTrue(setup.findViewById(R.id.change_button).isEnabled());
        assertFalse(setup.findViewById(R.id.enable_button).isEnabled());
        assertEquals(View.VISIBLE, setup.findViewById(R.id.checkmark).getVisibility());

        enableKeyboard(false);
        setup = Robolectric.setupActivity(PrathamActivity.class);
        assertFalse(setup.findViewById(R.id.change_button).isEnabled());
        assertTrue(setup.findViewById(R.id.enable_button).isEnabled());
        assertEquals(View.INVISIBLE, setup.findViewById(R.id.checkmark).getVisibility());
    }

    @Test
    public void choosingThisKeyboardOpensTestScreen() {
        enableKeyboard(true);
        PrathamActivity setup = Robolectric.setupActivity(PrathamActivity.class);
        setup.findViewById(R.id.change_button).performClick();
        // Clicking change sets the picker state to 1, and the input method change broadcasts below
        // then decide the next screen.
        assertEquals(1, setup.inputPickerState);

        setDefault("com.other.keyboard/.Ime");
        app.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        // Another keyboard as the default opens nothing.
        assertNull(nextScreen(setup));

        setDefault(app.getPackageName() + "/.AksharoInputMethodService");
        app.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        // This app's service as the default opens the test screen and finishes setup.
        assertEquals(TestKeyboardActivity.class.getName(), nextScreen(setup));
        assertTrue(setup.isFinishing());
    }

    @Test
    public void testScreenSendsBackToSetupUnlessDefaultAndEnabled() {
        // When this keyboard is not the default, the test screen sends the user back to setup with
        // screens above it cleared; when it is enabled and default, the test screen stays and its
        // change language button opens the language screen.
        setDefault("com.other.keyboard/.Ime");
        TestKeyboardActivity test = Robolectric.setupActivity(TestKeyboardActivity.class);
        Intent back = shadowOf(test).getNextStartedActivity();
        assertEquals(PrathamActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        enableKeyboard(true);
        setDefault(app.getPackageName() + "/.AksharoInputMethodService");
        test = Robolectric.setupActivity(TestKeyboardActivity.class);
        assertNull(nextScreen(test));
        click(test, "Change language");
        assertEquals(BhashaBadloActivity.class.getName(), nextScreen(test));
    }

    @Test
    public void languageScreenSavesCheckedLanguage() {
        LanguageManager settings = new LanguageManager(app);
        // The saved language checks its radio button when the screen opens; picking Russian and
        // saving stores rus, raises the rebuild flag and finishes the screen.
        settings.setLanguage("thai");
        BhashaBadloActivity screen = Robolectric.setupActivity(BhashaBadloActivity.class);
        assertTrue(((RadioButton) screen.findViewById(R.id.thai)).isChecked());

        screen.russianRadio.performClick();
        click(screen, "Set language");
        assertEquals("rus", settings.getLanguage());
        assertTrue(settings.prefs.getBoolean(PreferenceProvider.KEYBOARD_CHANGED, false));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void languageScreenWithNothingCheckedKeepsLanguageAndSetsFlag() {
        LanguageManager settings = new LanguageManager(app);
        settings.setLanguage("jap");
        BhashaBadloActivity screen = Robolectric.setupActivity(BhashaBadloActivity.class);
        // With no radio checked, saving keeps the stored language but still raises the rebuild
        // flag.
        screen.languageGroup.clearCheck();
        click(screen, "Set language");
        assertEquals("jap", settings.getLanguage());
        assertTrue(settings.prefs.getBoolean(PreferenceProvider.KEYBOARD_CHANGED, false));
    }

    @Test
    public void withAdmobListedButtonsGoOnWhileNoAdIsReady() {
        // An AdMob source with loaded ids is listed, yet with no ad ready every button still moves
        // on to its screen.
        Splace_Activity.adItemList.add(new AdItem("admob"));
        AdConfig.loaded = true;
        enableKeyboard(true);
        PrathamActivity setup = Robolectric.setupActivity(PrathamActivity.class);
        setup.findViewById(R.id.change_button).performClick();
        assertEquals(1, setup.inputPickerState);
        // Closing the interstitial opens the picker too.
        setup.inputPickerState = 0;
        // Calls the registered close callback directly, as if an ad had been shown and closed.
        setup.admobInterstitial.a.listener.onAdClosed();
        assertEquals(1, setup.inputPickerState);

        setDefault(app.getPackageName() + "/.AksharoInputMethodService");
        TestKeyboardActivity test = Robolectric.setupActivity(TestKeyboardActivity.class);
        click(test, "Change language");
        assertEquals(BhashaBadloActivity.class.getName(), nextScreen(test));
        // An interstitial that failed to set up leaves the button working.
        test.admobInterstitial = null;
        click(test, "Change language");
        assertEquals(BhashaBadloActivity.class.getName(), nextScreen(test));

        // The language screen also saves the checked language and finishes while AdMob is listed.
        BhashaBadloActivity screen = Robolectric.setupActivity(BhashaBadloActivity.class);
        screen.thaiRadio.performClick();
        click(screen, "Set language");
        assertEquals("thai", new LanguageManager(app).getLanguage());
        assertTrue(screen.isFinishing());
    }
}
