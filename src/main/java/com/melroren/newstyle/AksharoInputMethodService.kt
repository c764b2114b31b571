/*
 * Runs a soft keyboard as an input method service that types characters and switches between a
 * language layout, a Latin layout and two symbol layouts. It also shows a row of font buttons and
 * a share button above the keys. onCreate prepares preferences and the separator string, and
 * onInitializeInterface builds the symbol keyboards. onCreateInputView builds the language layouts
 * and the view, while onStartInput counts uses, may show a rating overlay and may rebuild the
 * view. Key presses arrive in onKey and onText, which commit text through the current input
 * connection and refresh shift state with updateAutoCaps; capsLock and lastShiftTapTime carry
 * shift state across taps.
 */
package com.melroren.newstyle

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.text.InputType
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pair

import app.ads.core.AppConfig
import app.ads.core.FontButtonListener
import app.ads.FontStyle
import app.ads.core.PreferenceProvider
import app.ads.core.RateLaterListener
import app.ads.core.RateNowListener
import app.ads.core.StyleKeyboard
import app.ads.core.fonts.PremiumFont

import java.util.Date
import java.util.Locale

/**
 * Acts as both the input method and the listener for its own keyboard view, so every key action
 * from the view lands in onKey, onText and the other listener callbacks below.
 */
@Suppress("DEPRECATION")
class AksharoInputMethodService : InputMethodService(), KeyboardView.OnKeyboardActionListener {

    /**
     * Inflated container of the whole input view; null until onCreateInputView runs, and
     * onStartInput skips the usage count and rating overlay while it is null.
     */
    private var rootView: ConstraintLayout? = null
    /**
     * Scroll view holding the font row; selectFont reads its scroll position, so onCreateInputView
     * must assign it first.
     */
    private lateinit var fontsScrollView: HorizontalScrollView
    private var symbolsKeyboard: Keyboard? = null
    /**
     * Characters that count as word ends; loaded in onCreate and read by isWordSeparator.
     */
    private lateinit var wordSeparators: String
    private var symbolsShiftKeyboard: Keyboard? = null
    /**
     * Layout for the selected language; for English it comes from the same resource as the Latin
     * layout but is a separate instance.
     */
    private var primaryKeyboardLayout: StyleKeyboard? = null
    private var latinKeyboardLayout: StyleKeyboard? = null
    /**
     * Set by a quick double tap on shift and cleared by the next shift tap; while set, every typed
     * character is upper-cased and updateAutoCaps keeps the letter layout shifted.
     */
    private var capsLock: Boolean = false
    /**
     * Time of the last single shift tap in milliseconds; reset to 0 after a caps lock toggle so
     * the next tap cannot count as a double tap.
     */
    private var lastShiftTapTime: Long = 0
    /**
     * Shared by both switch overlays; it holds whichever overlay the last show method found.
     */
    private lateinit var keyboardSwitchOverlay: ConstraintLayout
    private lateinit var keyboardSwitchButton: Button
    private lateinit var inputMethodManager: InputMethodManager
    /**
     * Looked up lazily in onStartInput and then cached.
     */
    private var rateOverlay: ConstraintLayout? = null
    private var rateNowButton: Button? = null
    private var remindLaterButton: Button? = null
    /**
     * Last keyboard chosen by switchKeyboard or onStartInput; the symbol branches of the shift key
     * compare against this field rather than the view's keyboard.
     */
    private var currentKeyboard: Keyboard? = null
    /**
     * Pairs each font with its button so selectFont can highlight the chosen one; cleared and
     * refilled on each view build.
     */
    private val fontButtons: MutableList<Pair<FontStyle, Button>> = ArrayList()
    private var keyboardView: AksharoNuMalkhu? = null
    private var shareButton: Button? = null
    private lateinit var preferenceProvider: PreferenceProvider

    /**
     * Opens or collapses the notification panel by calling a status bar manager method through
     * reflection; any failure, such as the class or method not existing, is printed and otherwise
     * ignored.
     */
    fun toggleNotificationPanel(expand: Boolean) {
        try {
            val statusBarService = getSystemService("statusbar")
            val statusbarManager =
                Class.forName("android.app.StatusBarManager")
            val methodName = if (expand) {
                "expandNotificationsPanel"
            } else {
                "collapsePanels"
            }
            val statusbarMethod = statusbarManager.getMethod(methodName)
            statusbarMethod.invoke(statusBarService)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Returns the token of the window behind the service's dialog, used in onKey for the
     * InputMethodManager switching calls; null if the dialog or its window does not exist yet.
     */
    fun getWindowToken(): IBinder? {
        val dialog = window
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                return window.attributes.token
            }
            return null
        }
        return null
    }

    /**
     * Compares the full display size with the usable size and treats a gap over 125 pixels in
     * either direction as a navigation bar. For example, a real height of 2400 and a usable height
     * of 2256 differ by 144, so it returns true. If the window manager service cannot be obtained,
     * it also returns true.
     */
    fun hasNavigationBar(): Boolean {
        val windowManager = getSystemService(WINDOW_SERVICE)
        if (windowManager !is WindowManager) {
            return true // default
        }

        val display = windowManager.defaultDisplay

        val realDisplayMetrics = DisplayMetrics()
        display.getRealMetrics(realDisplayMetrics)

        val realHeight = realDisplayMetrics.heightPixels
        val realWidth = realDisplayMetrics.widthPixels

        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)

        val displayHeight = displayMetrics.heightPixels
        val displayWidth = displayMetrics.widthPixels

        return realWidth - displayWidth > 125 || realHeight - displayHeight > 125
    }

    /**
     * Tries the store app's market URI first and falls back to the web listing when no activity
     * handles it; the fallback start is not caught.
     */
    @SuppressLint("WrongConstant")
    fun openPlayStoreListing() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val webIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
            )
            // a service can only start activities in a new task
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(webIntent)
        }
    }

    /**
     * Sets the share button's label and action for the current editor: for one specific editor
     * package it inserts a fixed tag, otherwise it inserts a link to this app's listing. Does
     * nothing before onCreateInputView has created the button.
     */
    fun updateShareButton() {
        if (shareButton == null) {
            return
        }
        if (currentInputEditorInfo.packageName == "com.instagram.android") {
            shareButton!!.text = "@fonts"
            shareButton!!.setOnClickListener { currentInputConnection.commitText("@fonts", 1) }
            return
        }
        shareButton!!.text = "Share App"
        shareButton!!.setTextColor(resources.getColor(R.color.colorKeyText))
        shareButton!!.setOnClickListener {
            currentInputConnection.commitText(
                "Check out the App at: https://play.google.com/store/apps/details?id=" + packageName,
                1
            )
        }
    }

    /**
     * Shows the overlay that asks the user to switch keyboards from the notification panel;
     * tapping the overlay hides it, and its button expands the panel and then hides it. onKey uses
     * this when no navigation bar is detected.
     */
    fun showKeyboardSwitchNotification() {
        val rootView = rootView ?: return
        keyboardSwitchOverlay = rootView.findViewById(R.id.keyboard_switch_notification_overlay)
        keyboardSwitchOverlay.visibility = View.VISIBLE
        keyboardSwitchOverlay.setOnClickListener { view -> view.visibility = View.INVISIBLE }
        keyboardSwitchButton = keyboardSwitchOverlay.findViewById(R.id.keyboard_switch_notification_button)
        keyboardSwitchButton.setOnClickListener {
            toggleNotificationPanel(true)
            keyboardSwitchOverlay.visibility = View.INVISIBLE
        }
    }

    /**
     * Shows the plain switch overlay used when a navigation bar is detected; any tap on it hides
     * it.
     */
    fun showKeyboardSwitchOverlay() {
        val rootView = rootView ?: return
        keyboardSwitchOverlay = rootView.findViewById(R.id.keyboard_switch_overlay)
        keyboardSwitchOverlay.visibility = View.VISIBLE
        keyboardSwitchOverlay.setOnClickListener { view -> view.visibility = View.INVISIBLE }
    }

    /**
     * Null until onStartInput has looked the overlay up.
     */
    fun getRateOverlay(): ConstraintLayout? {
        return rateOverlay
    }

    /**
     * Only delegates; the input view is not rebuilt on a configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Assigns the app configuration, separator string, preferences and input method manager before
     * the framework's own setup, so the lateinit fields read by onKey and onStartInput are set.
     */
    override fun onCreate() {
        AppConfig.manager.initialize(this)
        wordSeparators = resources.getString(R.string.word_separators)
        preferenceProvider = PreferenceProvider(this)
        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        super.onCreate()
    }

    override fun onCreateInputView(): View {
        /*
        create primary and latin keyboard layouts for the selected language
         */

        val selectedLanguage = preferenceProvider.language()
        // Maps the stored language code to an index; any other code gives -1, which matches no
        // branch below and leaves both layouts as they were, which is null on the first build.
        val languageIndex : Int = when (selectedLanguage) {
            "eng" -> 0
            "jap" -> 1
            "rus" -> 2
            "thai" -> 3
            else -> -1
        }
        // Every language keeps the standard layout as its Latin layout; only the primary layout
        // changes.
        if (languageIndex == 0) {    // English
            primaryKeyboardLayout = StyleKeyboard(this, R.layout.style_keyboard_layout)
            latinKeyboardLayout = StyleKeyboard(this, R.layout.style_keyboard_layout)
        } else if (languageIndex == 1) { // Japanese
            primaryKeyboardLayout = StyleKeyboard(this, R.layout.style_keyboard_jap_layout)
            latinKeyboardLayout = StyleKeyboard(this, R.layout.style_keyboard_layout)
        } else if (languageIndex == 2) { // Russian
            primaryKeyboardLayout = StyleKeyboard(this, R.layout.style_keyboard_russian_layout)
            latinKeyboardLayout = StyleKeyboard(this, R.layout.style_keyboard_layout)
        } else if (languageIndex == 3) { // Thai
            primaryKeyboardLayout = StyleKeyboard(this, R.layout.style_keyboard_thai_layout)
            latinKeyboardLayout = StyleKeyboard(this, R.layout.style_keyboard_layout)
        }


        // parent layout
        rootView = layoutInflater.inflate(R.layout.style_container, null) as ConstraintLayout
        // keyboard view
        keyboardView = rootView!!.findViewById(R.id.keyboard_view)
        // The service itself receives every key action from the view.
        keyboardView?.setOnKeyboardActionListener(this)
        keyboardView?.isPreviewEnabled = false
        // linear layout to store fonts
        val linearLayout = rootView!!.findViewById<LinearLayout>(R.id.fonts_tabs_linear_layout)
        fontsScrollView = rootView!!.findViewById(R.id.horizontal_scroll_view)

        // Share button
        shareButton = Button(this)
        shareButton!!.isAllCaps = false
        shareButton!!.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.colorKeyBackground))
        shareButton!!.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        shareButton!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // Label and action depend on the current editor, so they are set now and again on each
        // input start.
        updateShareButton()
        // add share button to linear layout
        linearLayout.addView(shareButton!!)


        // Loop through all fonts and add them to the keyboard.
        fontButtons.clear()
        // Each font gets an inflated button whose text is the font name and whose click goes to
        // FontButtonListener; the pair is recorded for selectFont.
        for (font in AppConfig.manager.fontStyles()) {
            val keyFont = LayoutInflater.from(this).inflate(R.layout.style_lay_button, null)
            val fontButton = keyFont.findViewById<Button>(R.id.btn_font)
            fontButton.setAllCaps(false)
            // 10 dp converted to pixels: at density 2.0 that is 20 px, and a font spacing of 0.5
            // makes the bottom padding 10 px.
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()
            fontButton.setPadding(padding, 0, padding, (padding * font.spacing).toInt())
            // Base size of 16 sp scaled by the font's horizontal scale; for example, 1.25 gives 20
            // sp.
            fontButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, font.scaleX * 16f)
            fontButton.text = font.getName()
            fontButton.setOnClickListener(FontButtonListener(this, font))
            fontButtons.add(Pair(font, fontButton))
            linearLayout.addView(keyFont)
        }
        // switch keyboard
        if (AppConfig.manager.currentFont() is PremiumFont) {
            // A premium font always shows the language layout; otherwise only English shows it,
            // and other languages start on the Latin layout.
            switchKeyboard(primaryKeyboardLayout)
        }else{
            if(preferenceProvider.language() == "eng"){ // English
                switchKeyboard(primaryKeyboardLayout)
            }else{
                switchKeyboard(latinKeyboardLayout)
            }
        }
        // Highlights the stored font's button; this must follow the button loop because selectFont
        // only walks fontButtons.
        selectFont(AppConfig.manager.currentFont(), false)
        return rootView!!
    }



    /**
     * Symbol keyboards are built here rather than in onCreateInputView; the shift branch of onKey
     * does nothing until both exist.
     */
    override fun onInitializeInterface() {
        super.onInitializeInterface()
        // Primary keyboard layout is loaded in onCreateInputView()
        symbolsKeyboard = Keyboard(this, R.layout.style_symbols)
        symbolsShiftKeyboard = Keyboard(this, R.layout.style_symbols_shift)
    }

    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
        // With no connected editor, the key is dropped.
        val ic = currentInputConnection ?: return

        when (primaryCode) {
            // With pro status, the cursor first moves one step right and then delete removes the
            // character before it, so the deletion takes the character after the original cursor;
            // typing in pro mode steps the cursor left after each commit.
            Keyboard.KEYCODE_DELETE -> {
                if (AppConfig.manager.proStatus().isPro) {
                    currentInputConnection.sendKeyEvent(
                        KeyEvent(
                            KeyEvent.ACTION_DOWN,
                            KeyEvent.KEYCODE_DPAD_RIGHT
                        )
                    )
                    currentInputConnection.sendKeyEvent(
                        KeyEvent(
                            KeyEvent.ACTION_UP,
                            KeyEvent.KEYCODE_DPAD_RIGHT
                        )
                    )
                }
                sendKeyPress(KeyEvent.KEYCODE_DEL)
                updateAutoCaps(currentInputEditorInfo)
            }
            // Works only once the Latin keyboard and both symbol keyboards exist.
            Keyboard.KEYCODE_SHIFT -> {
                if (latinKeyboardLayout != null && symbolsKeyboard != null && symbolsShiftKeyboard != null) {
                    if (keyboardView?.keyboard == latinKeyboardLayout) {
                        // On either letter layout, a single tap flips shift while caps lock forces
                        // it on. For example, after a double tap capsLock is true, so the layout
                        // stays shifted whatever its previous state.
                        handleShiftTap()
                        keyboardView?.setShifted(capsLock || !keyboardView!!.isShifted)
                    }else if(keyboardView?.keyboard == primaryKeyboardLayout) {
                        handleShiftTap()
                        keyboardView?.setShifted(capsLock || !keyboardView!!.isShifted)
                    } else if (currentKeyboard == symbolsKeyboard) {
                        // From the symbols keyboard, shift moves to the shifted symbols page, and
                        // a second shift goes back.
                        symbolsKeyboard?.setShifted(true)
                        switchKeyboard(symbolsShiftKeyboard!!)
                        symbolsShiftKeyboard?.setShifted(true)
                    } else if (currentKeyboard == symbolsShiftKeyboard) {
                        symbolsKeyboard?.setShifted(false)
                        switchKeyboard(symbolsKeyboard!!)
                        symbolsShiftKeyboard?.setShifted(false)
                    }
                }
            }
            // Done sends Enter as a down and up pair.
            Keyboard.KEYCODE_DONE -> {
                ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
                ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
            }
            else -> {   // handle all other keys
                // Only keys reaching this branch trigger feedback. Delete, shift and done do not.
                StyleKeyboard.feedback.perform()
                when (primaryCode) {
                    -101 -> {
                        // Key code -101 asks to switch input methods. On platform level P and
                        // above, the service's own check and switch are tried first. Otherwise, or
                        // if that check declines, the manager is asked with the window token. If
                        // both decline, an overlay chosen by hasNavigationBar is shown.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                            shouldOfferSwitchingToNextInputMethod()
                        ) {
                            switchToNextInputMethod(false)
                        } else {
                            if (inputMethodManager.shouldOfferSwitchingToNextInputMethod(
                                    getWindowToken()
                                )
                            ) {
                                inputMethodManager.switchToNextInputMethod(getWindowToken(), false)
                            } else {
                                if (hasNavigationBar()) {
                                    showKeyboardSwitchOverlay()
                                } else {
                                    showKeyboardSwitchNotification()
                                }
                            }
                        }
                    }
                    Keyboard.KEYCODE_MODE_CHANGE -> {
                        val current = keyboardView?.keyboard
                        if (current != null && (current === symbolsKeyboard || current === symbolsShiftKeyboard)) {
                            // From either symbols page, mode change returns to the language
                            // layout, and the return ends onKey; if that layout is null, control
                            // falls through to the symbols page. From any other keyboard it opens
                            // the unshifted symbols page, so the Latin layout is never the return
                            // target.
                            primaryKeyboardLayout?.let { switchKeyboard(it); return }
                        }
                        symbolsKeyboard?.let {
                            it.setShifted(false)
                            switchKeyboard(symbolsKeyboard)
                        }
                    }
                    // 10 is the line feed character code, sent on as an Enter key press.
                    10 -> {
                        sendKeyPress(KeyEvent.KEYCODE_ENTER)
                    }
                    else -> {
                        // The key code is committed as one character, upper-cased by caps lock or
                        // the keyboard's shift state; for example, code 97 gives a, or A when
                        // shifted.
                        if (capsLock || keyboardView!!.keyboard!!.isShifted) {
                            ic.commitText(primaryCode.toChar().toString().uppercase(Locale.getDefault()), 1)
                        } else {
                            ic.commitText(primaryCode.toChar().toString(), 1)
                        }
                        // Only the language layout refreshes shift and redraws after every
                        // character, so a one-shot shift drops back once the editor no longer asks
                        // for caps.
                        if(keyboardView!!.keyboard == primaryKeyboardLayout) {
                            updateAutoCaps(currentInputEditorInfo)
                            keyboardView!!.invalidateAllKeys()
                        }
                        // check for pro
                        if (AppConfig.manager.proStatus().isPro) {
                            // In pro mode the cursor steps left after each character, so the next
                            // character is placed before the one just typed.
                            ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
                            ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT))
                        }
                        // After a separator the editor may ask for capitals again, so shift is
                        // re-evaluated.
                        if (isWordSeparator(primaryCode)) {
                            updateAutoCaps(currentInputEditorInfo)
                        }
                    }
                }
            }
        }
    }



    /**
     * Press and release need no handling here.
     */
    override fun onPress(primaryCode: Int) {
    }

    override fun onRelease(primaryCode: Int) {
    }

    /**
     * Runs on every input start. It counts keyboard uses, may reveal the rating overlay, rebuilds
     * the view when the keyboard choice has changed, refreshes the share button and picks a
     * keyboard for the editor's input class.
     */
    override fun onStartInput(attribute: EditorInfo?, restarting: Boolean) {
        super.onStartInput(attribute, restarting)
        val currentTimeMilli = System.currentTimeMillis()
        val lastUsedDate = Date(preferenceProvider.prefs.getLong("last_used_date", -1L))
        // A missing value reads as -1, so the first start with a view always counts as a new use.
        val lastUsedTime = lastUsedDate.time
        // Only count a new use when more than 7 seconds have passed since the last one
        if (currentTimeMilli - lastUsedTime > 7000 && rootView != null) {
            // Update rate counter and last used date keyboard values
            val currentDate = Date(System.currentTimeMillis())
            preferenceProvider.prefs.edit().putLong("last_used_date", currentDate.time).apply()
            // The counter is read and stored again plus one; both writes use apply, so they are
            // saved asynchronously.
            val rateCounter: Int = preferenceProvider.prefs.getInt("used_keyboard", 0)
            preferenceProvider.prefs.edit().putInt("used_keyboard", rateCounter + 1).apply()
            // check for rateOverlay
            rootView?.let {
                // check display dialog
                if (rateOverlay == null) {
                    // The overlay is looked up once and reused.
                    rateOverlay = it.findViewById<ConstraintLayout>(R.id.keyboard_rate_overlay)
                }
                rateOverlay?.isClickable = true
                val firstShownDate = Date(System.currentTimeMillis())
                // The first counted start only records the first shown date. Later starts show the
                // overlay once 259200000 ms, that is 72 hours, have passed since that date.
                if (preferenceProvider.firstShownDate().time == -1L) {
                    preferenceProvider.setFirstShownDate(firstShownDate)
                } else if (System.currentTimeMillis() - preferenceProvider.firstShownDate().time >= 259200000) {
                    rateOverlay?.visibility = View.VISIBLE
                    rateNowButton = it.findViewById<Button>(R.id.rate_now_button)
                    rateNowButton?.setOnClickListener(RateNowListener(this))
                    remindLaterButton = it.findViewById<Button>(R.id.remind_me_later_button)
                    remindLaterButton?.setOnClickListener(
                        RateLaterListener(this, firstShownDate)
                    )
                }
            }
        }

        // When the stored flag says the keyboard changed, the font preference is reset to index 0
        // and the whole input view is rebuilt with the new language. Both flags are then cleared,
        // so this happens once per change.
        if(preferenceProvider.prefs.getBoolean("isKeyboardChanged", false)){
            preferenceProvider.prefs.edit().putInt("current_font", 0).apply()
            setInputView(onCreateInputView())
            preferenceProvider.prefs.edit().putBoolean("isKeyboardunlocked", false).apply()
            preferenceProvider.setKeyboardChanged(false)
        }
        updateShareButton()
        if (attribute != null) {
            // Only the input class bits decide the keyboard; for example, a number field picks the
            // symbols keyboard. Only currentKeyboard is assigned here, so the view keeps its
            // keyboard until switchKeyboard runs.
            when (attribute.inputType and InputType.TYPE_MASK_CLASS) {
                InputType.TYPE_CLASS_NUMBER, InputType.TYPE_CLASS_DATETIME -> {
                    currentKeyboard = symbolsKeyboard
                }
                InputType.TYPE_CLASS_PHONE -> {
                    currentKeyboard = symbolsKeyboard
                }
                InputType.TYPE_CLASS_TEXT -> {
                    currentKeyboard = primaryKeyboardLayout
                    updateAutoCaps(attribute)
                }
                else -> {
                    // all other input types end on the symbols keyboard
                    currentKeyboard = primaryKeyboardLayout
                    updateAutoCaps(attribute)
                    currentKeyboard = symbolsKeyboard
                }
            }
            // Update auto caps
            updateAutoCaps(attribute)
        }
    }

    /**
     * True when the character for this code appears anywhere in the separator string from
     * resources.
     */
    fun isWordSeparator(code: Int): Boolean {
        return wordSeparators.contains(code.toChar().toString())
    }

    /**
     * Sets the shown letter layout's shift from caps lock or from the editor's caps mode at the
     * cursor, which is nonzero when the editor wants a capital there. A missing editor or one with
     * a null input type gives 0. Symbol keyboards are left alone, and nothing happens while the
     * Latin layout or the view is missing.
     */
    fun updateAutoCaps(attribute: EditorInfo?) {
        if (attribute == null || latinKeyboardLayout == null || keyboardView == null) {
            return
        }
        if (latinKeyboardLayout == keyboardView!!.keyboard) {
            val caps: Int = if (currentInputEditorInfo != null && currentInputEditorInfo.inputType != InputType.TYPE_NULL) {
                currentInputConnection.getCursorCapsMode(attribute.inputType)
            } else {
                0
            }
            latinKeyboardLayout?.setShifted(capsLock || caps != 0)
        } else if(keyboardView!!.keyboard == primaryKeyboardLayout) {
            val caps: Int = if (currentInputEditorInfo != null && currentInputEditorInfo.inputType != InputType.TYPE_NULL) {
                currentInputConnection.getCursorCapsMode(attribute.inputType)
            } else {
                0
            }
            primaryKeyboardLayout?.setShifted(capsLock || caps != 0)
        }
    }

    /**
     * Commits a key's full text in one call, then applies the same pro cursor step and shift
     * refresh as onKey does for a single character.
     */
    override fun onText(text: CharSequence) {
        val ic = currentInputConnection ?: return
        ic.commitText(text, 1)
        // check for pro
        if (AppConfig.manager.proStatus().isPro) {
            currentInputConnection.sendKeyEvent(
                KeyEvent(
                    KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_DPAD_LEFT
                )
            )
            currentInputConnection.sendKeyEvent(
                KeyEvent(
                    KeyEvent.ACTION_UP,
                    KeyEvent.KEYCODE_DPAD_LEFT
                )
            )
        }
        // update auto caps
        updateAutoCaps(currentInputEditorInfo)
    }

    /**
     * Swipes are ignored.
     */
    override fun swipeLeft() {
    }

    override fun swipeRight() {
    }

    override fun swipeDown() {
    }

    override fun swipeUp() {
    }

    /**
     * Sends a down and up pair for one key code to the current editor; its callers in onKey run
     * only after the connection was found non-null.
     */
    fun sendKeyPress(keyCode: Int) {
        currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
    }

    /**
     * Gives the chosen font's button the selected colours and every other button the normal
     * colours. It then stores the font's position in the font list both in AppConfig and in
     * preferences. A font not in the list is stored as -1, and the preferences object must already
     * exist.
     */
    fun selectFont(fontStyle: FontStyle, jumpToAbsoluteEnd: Boolean) {
        for (entry in fontButtons) {
            if (entry.first == fontStyle) {
                entry.second.backgroundTintList = ColorStateList.valueOf(
                    resources.getColor(
                        R.color.colorKeySelected
                    )
                )
                entry.second.setTextColor(resources.getColor(R.color.colorKeyTextSelected))
                if (fontsScrollView.scrollX <= entry.second.left &&
                    fontsScrollView.scrollX + fontsScrollView.width < entry.second.right
                ) {
                    if (jumpToAbsoluteEnd) {
                        entry.second.right
                    } else {
                        entry.second.right
                    }
                }
            } else {
                entry.second.backgroundTintList = ColorStateList.valueOf(
                    resources.getColor(
                        R.color.colorKeyBackground
                    )
                )
                entry.second.setTextColor(resources.getColor(R.color.colorKeyText))
            }
        }
        AppConfig.selectedIndex = AppConfig.manager.fontStyles().toList().indexOf(fontStyle)
        AppConfig.preferences!!.setSelectedIndex(AppConfig.selectedIndex)
    }

    /**
     * Switch a new keyboard to display on screen.
     * @param keyboard the keyboard to switch to.
     */
    fun switchKeyboard(keyboard: Keyboard?) {
        // The field and the view always receive the same keyboard, including null.
        currentKeyboard = keyboard
        keyboardView?.keyboard = keyboard
    }

    /**
     * Detects a double tap: with caps lock off, a tap more than 400 ms after the last recorded one
     * only records its time, while a tap within 400 ms toggles caps lock and clears the time. For
     * example, with taps at 1000 and 1300 ms, 1000 + 400 > 1300, so caps lock turns on. While it
     * is on, the next tap at any time turns it off.
     */
    fun handleShiftTap() {
        val now = System.currentTimeMillis()
        if (lastShiftTapTime + 400 <= now && !capsLock) {
            lastShiftTapTime = now
            return
        }
        capsLock = !capsLock
        lastShiftTapTime = 0
    }

}
