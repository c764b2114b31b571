/*
 * Guides the user through enabling this app's keyboard and making it the default input method. It
 * also loads interstitial and native ads, picking the network from the first entry of
 * Splace_Activity.adItemList. enableKeyboard opens the system input settings and watches secure
 * settings for up to 45 s; once the keyboard is enabled, the handler brings this screen back. The
 * change button opens the input method picker, or first shows a ready interstitial. A default-IME
 * change is caught either by the broadcast receiver or by the inputPickerState focus sequence, and
 * either one moves on to TestKeyboardActivity and finishes this activity.
 */
package com.melroren.newstyle;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.b.k.u;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.zzaer;
import com.google.android.gms.internal.ads.zzakz;
import com.google.android.gms.internal.ads.zzayu;
import com.google.android.gms.internal.ads.zzve;
import com.google.android.gms.internal.ads.zzvn;
import com.melroren.newstyle.localad.Splace_Activity;

import d.b.b.c.a.c_2;
import d.b.b.c.a.d_2;
import d.b.b.c.a.i;
import d.b.b.c.a.r.l;

import app.keyboard.ads.AdmobInterstitialListener;
import app.keyboard.ads.FacebookInterstitialListener;
import app.ads.KeyboardChecker;
import app.ads.config.AdConfig;

import java.util.ArrayList;
import java.util.List;

public final class PrathamActivity extends AppCompatActivity {
    /**
     * Built in onCreate with CLEAR_TOP and NEW_TASK. The handler starts it when the observer
     * reports the keyboard enabled, bringing this screen back over the settings app.
     */
    public Intent restartIntent;
    /**
     * Tracks the picker round trip: 0 idle, 1 set by openInputMethodPicker, 2 after the next focus
     * change. A later focus gain in state 2 runs setupButtons, which resets it to 0 and checks the
     * default keyboard.
     */
    public int inputPickerState;
    /**
     * Created while the activity is constructed, so its messages run on that thread's looper. It
     * carries both the observer's restart request and the 45 s watch timeout.
     */
    public final Handler messageHandler = new Handler() {

        @Override // android.os.Handler
        public void handleMessage(Message message) {
            int what = message.what;
            // 446: keyboard settings changed, 447: stop watching the keyboard settings
            if (what == 446) {
                PrathamActivity.this.startActivity(PrathamActivity.this.restartIntent);
                return;
            }
            if (what != 447) {
                super.handleMessage(message);
            } else {
                // 447 is the 45 s timeout scheduled by enableKeyboard, so watching stops even if
                // the keyboard was never enabled.
                PrathamActivity.this.unregisterKeyboardObserver();
            }
        }
    };

    /**
     * Registered only by enableKeyboard, on all of Settings.Secure including descendants, so any
     * secure setting change fires it. onChange filters with isKeyboardEnabled, and
     * unregisterKeyboardObserver removes it.
     */
    public final ContentObserver keyboardObserver = new ContentObserver(null) {

        @Override // android.database.ContentObserver
        public boolean deliverSelfNotifications() {
            return false;
        }

        @Override // android.database.ContentObserver
        public void onChange(boolean selfChange) {
            // Built with a null Handler, so onChange is not posted to the main looper; the restart
            // is handed to messageHandler instead of being started here.
            if (PrathamActivity.this.isKeyboardEnabled(PrathamActivity.this.getApplicationContext())) {
                // Debounce: each settings write within 50 ms replaces the pending 446, so a burst
                // of writes restarts the screen once, 50 ms after the last one.
                PrathamActivity.this.messageHandler.removeMessages(446);
                PrathamActivity.this.messageHandler.sendMessageDelayed(PrathamActivity.this.messageHandler.obtainMessage(446), 50);
            }
        }
    };

    public LinearLayout bannerAdView;
    public NativeAdLayout adContainer;
    public NativeBannerAd nativeBannerAd;
    public Button changeButton;
    public InterstitialAd interstitialAd;
    public i admobInterstitial;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    public InputMethodChangeReceiver keyboardReceiver;

    /**
     * When the default input method's package matches this app's package, it starts
     * TestKeyboardActivity and finishes this screen.
     */
    public class InputMethodChangeReceiver extends BroadcastReceiver {

        @Override
        @SuppressLint({"WrongConstant"})
        public void onReceive(Context context, Intent intent) {
            boolean isDefault;
            if (intent.getAction().equals("android.intent.action.INPUT_METHOD_CHANGED")) {
                // The setting holds a flattened component name of the form package/.Class. Only
                // its package is compared, so any input method service in this app counts.
                String defaultInputMethod = Settings.Secure.getString(context.getContentResolver(), "default_input_method");
                String packageName = context.getPackageName();
                if (!TextUtils.isEmpty(defaultInputMethod)) {
                    ComponentName componentName = ComponentName.unflattenFromString(defaultInputMethod);
                    if (componentName != null) {
                        isDefault = componentName.getPackageName().equals(packageName);
                    } else {
                        throw new NullPointerException(componentName.getClassName());
                    }
                } else {
                    isDefault = false;
                }
                if (isDefault) {
                    Intent testIntent = new Intent(context, TestKeyboardActivity.class);
                    testIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    PrathamActivity.this.startActivity(testIntent);
                    // Finishing removes the setup screen, so leaving the test screen does not land
                    // back here.
                    PrathamActivity.this.finish();
                }
            }
        }
    }

    @SuppressLint({"WrongConstant"})
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.page_main_n);
        // Only the first list entry decides the network. A null or empty list, or any network
        // value other than "admob" or "fb", loads no ads.
        if (Splace_Activity.adItemList != null && Splace_Activity.adItemList.size() > 0) {
            if (Splace_Activity.adItemList.get(0).network.equals("admob")) {
                // A failure here is swallowed and onCreate goes on; loadAdmobNative runs either
                // way.
                try {
                    AdmobInterstitialListener admobInterstitialListener = new AdmobInterstitialListener(this);
                    this.admobInterstitial = new i(getApplicationContext());
                    this.admobInterstitial.a.setAdUnitId(AdConfig.interstitialId);
                    this.admobInterstitial.a(admobInterstitialListener);
                    loadAdmobInterstitial();
                } catch (Exception ignored) {
                }
                loadAdmobNative();
            } else if (Splace_Activity.adItemList.get(0).network.equals("fb")) {
                // The constructor sits outside the try, so only listener setup and loading
                // failures are swallowed.
                this.interstitialAd = new InterstitialAd(this, Splace_Activity.adItemList.get(0).fbInterstitialId);
                try {
                    this.interstitialAd.setAdListener(new FacebookInterstitialListener(this));
                    this.interstitialAd.loadAd();
                } catch (Exception ignored) {
                }
                // Uses the same first entry's fbBannerId; a loaded banner is shown through
                // showNativeBannerAd.
                loadFacebookBanner();
            }
        }
        this.keyboardReceiver = new InputMethodChangeReceiver();
        registerReceiver(this.keyboardReceiver, new IntentFilter("android.intent.action.INPUT_METHOD_CHANGED"));
        // Starts idle; openInputMethodPicker is the only place that sets 1.
        this.inputPickerState = 0;
        // NEW_TASK allows starting from a non-activity context.
        this.restartIntent = new Intent(getBaseContext(), PrathamActivity.class);
        this.restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        StringBuilder builder = new StringBuilder().append("isThisKeyboardSetAsDefaultIME ");
        String defaultInputMethod = Settings.Secure.getString(getContentResolver(), "default_input_method");
        String packageName = getPackageName();
        boolean isDefault = false;
        if (!TextUtils.isEmpty(defaultInputMethod)) {
            ComponentName componentName = ComponentName.unflattenFromString(defaultInputMethod);
            if (componentName == null) {
                throw new NullPointerException(componentName.getClassName());
            }
            isDefault = componentName.getPackageName().equals(packageName);
        }
        builder.append(isDefault).toString();
        // Wires the change button and sets both buttons from the current keyboard state. With
        // inputPickerState at 0, no default-IME check runs.
        setupButtons();
    }

    /**
     * Called by the banner listener once the loaded ad matches nativeBannerAd. Fills the inflated
     * layout from the ad, and registers the title and call-to-action as clickable, with iconView
     * as the icon.
     */
    public final void showNativeBannerAd(NativeBannerAd ad) {
        int visibility;
        // Detaches the ad from any views it was bound to before binding the new layout.
        ad.unregisterView();
        this.adContainer = findViewById(R.id.native_banner_ad_container);
        // Inflated without attaching (false) and then added explicitly, so each call appends
        // another layout to adContainer.
        this.bannerAdView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_banner_ad_layout, this.adContainer, false);
        this.adContainer.addView(this.bannerAdView);
        RelativeLayout adChoicesContainer = this.bannerAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, this.adContainer);
        // Clears the container so the AdChoices view is its only child, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView titleView = this.bannerAdView.findViewById(R.id.native_ad_title);
        TextView socialContextView = this.bannerAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabelView = this.bannerAdView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView iconView = this.bannerAdView.findViewById(R.id.native_icon_view);
        Button callToActionButton = this.bannerAdView.findViewById(R.id.native_ad_call_to_action);
        callToActionButton.setText(ad.getAdCallToAction());
        if (ad.hasCallToAction()) {
            visibility = View.VISIBLE;
        } else {
            // The button keeps its layout space when the ad has no call to action.
            visibility = View.INVISIBLE;
        }
        callToActionButton.setVisibility(visibility);
        titleView.setText(ad.getAdvertiserName());
        socialContextView.setText(ad.getAdSocialContext());
        sponsoredLabelView.setText(ad.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleView);
        clickableViews.add(callToActionButton);
        // Only the title and the call-to-action button respond to clicks; the social context and
        // sponsored label do not.
        ad.registerViewForInteraction(this.bannerAdView, iconView, clickableViews);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(this.keyboardReceiver);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Returning to the screen, for example through the handler's restart, cancels a pending
        // restart and stops the settings watch. The observer is therefore active only while the
        // user is away.
        this.messageHandler.removeMessages(446);
        unregisterKeyboardObserver();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        boolean isDefault;
        // Runs on every focus change: it refreshes the buttons, because the keyboard may have been
        // enabled elsewhere meanwhile, then advances the picker round trip.
        super.onWindowFocusChanged(hasFocus);
        StringBuilder builder = new StringBuilder().append("onWindowFocusChanged isThisKeyboardSetAsDefaultIME ");
        String defaultInputMethod = Settings.Secure.getString(getContentResolver(), "default_input_method");
        String packageName = getPackageName();
        if (TextUtils.isEmpty(defaultInputMethod)) {
            isDefault = false;
        } else {
            ComponentName componentName = ComponentName.unflattenFromString(defaultInputMethod);
            if (componentName == null) {
                throw new NullPointerException(componentName.getClassName());
            }
            isDefault = componentName.getPackageName().equals(packageName);
        }
        builder.append(isDefault).toString();
        // Button states: "change" is enabled only once the keyboard is enabled, "enable" only
        // while it is not. The checkmark is VISIBLE exactly when "enable" is disabled. Lookup
        // failures are ignored.
        try {
            View changeView = findViewById(R.id.change_button);
            changeView.setSelected(true);
            boolean isEnabled = KeyboardChecker.instance.isEnabled(this);
            changeView.setEnabled(isEnabled);
            changeView.setBackgroundTintList(ColorStateList.valueOf(isEnabled ? getResources().getColor(R.color.colorKeySelected) : getResources().getColor(R.color.btndisableBackground)));
            View enableView = findViewById(R.id.enable_button);
            enableView.setSelected(true);
            enableView.setEnabled(!KeyboardChecker.instance.isEnabled(this));
            enableView.setBackgroundTintList(ColorStateList.valueOf(enableView.isEnabled() ? getResources().getColor(R.color.colorKeySelected) : getResources().getColor(R.color.btndisableBackground)));
            findViewById(R.id.checkmark).setVisibility(enableView.isEnabled() ? View.INVISIBLE : View.VISIBLE);
        } catch (Exception ignored) {
        }
        // Trace: tapping change sets 1 and the picker takes focus, so this call moves to 2. When
        // the picker closes, focus returns with hasFocus true and setupButtons checks the default.
        if (this.inputPickerState == 1) {
            this.inputPickerState = 2;
        } else if (this.inputPickerState == 2 && hasFocus) {
            setupButtons();
        }
    }

    /**
     * With no input method service, neither the picker nor the state changes.
     */
    public void openInputMethodPicker() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        if (inputMethodManager != null) {
            this.inputPickerState = 1;
            inputMethodManager.showInputMethodPicker();
        }
    }

    /**
     * Runs only when AdConfig.loaded is set. When a native ad arrives, card_admobsmallnative is
     * made VISIBLE and the TemplateView gets a new styles object and the ad. Any exception is
     * swallowed.
     */
    public void loadAdmobNative() {
        try {
            if (AdConfig.loaded) {
                u.b(this, AdConfig.appId);
                String nativeAdUnitId = AdConfig.nativeId;
                u.b((Object) this, (Object) "context cannot be null");
                zzvn loaderBuilder = zzve.zzov().zzb(this, nativeAdUnitId, new zzakz());
                l.b_2 nativeAdListener = new l.b_2() {

                    @Override
                    public void a(l nativeAd) {
                        PrathamActivity.this.findViewById(R.id.card_admobsmallnative).setVisibility(View.VISIBLE);
                        d.b.b.a.a.a styles = new d.b.b.a.a.a();
                        TemplateView templateView = PrathamActivity.this.findViewById(R.id.admobsmallnative);
                        templateView.setStyles(styles);
                        templateView.setNativeAd(nativeAd);
                    }
                };
                try {
                    loaderBuilder.zza(new zzaer(nativeAdListener));
                } catch (RemoteException e) {
                    // A failed listener registration is only logged, and building the loader goes
                    // on.
                    zzayu.zzd("Failed to add google native ad listener", e);
                }
                c_2 adLoader;
                try {
                    adLoader = new c_2(this, loaderBuilder.zzpd());
                } catch (RemoteException e) {
                    zzayu.zzc("Failed to build AdLoader.", e);
                    adLoader = null;
                }
                // A loader that failed to build is null here; the outer catch swallows the failure
                adLoader.a(new d_2.a().a());
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds a fresh request on each call and hands it to admobInterstitial, so that field must be
     * set first, as onCreate does just before calling this.
     */
    public final void loadAdmobInterstitial() {
        d_2.a builder = new d_2.a();
        builder.a.zzcg("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        d_2 request = builder.a();
        this.admobInterstitial.a.zza(request.a);
    }

    /**
     * Needs a non-empty adItemList; onCreate calls it only inside that check.
     */
    public void loadFacebookBanner() {
        this.nativeBannerAd = new NativeBannerAd(this, Splace_Activity.adItemList.get(0).fbBannerId);
        this.nativeBannerAd.setAdListener(new NativeAdListener() {

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                NativeBannerAd nativeBannerAd;
                // Ignores callbacks for any ad other than the one held in nativeBannerAd.
                if (PrathamActivity.this.nativeBannerAd != null && (nativeBannerAd = PrathamActivity.this.nativeBannerAd) == ad) {
                    PrathamActivity.this.showNativeBannerAd(nativeBannerAd);
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        });
        this.nativeBannerAd.loadAd();
    }

    @SuppressLint({"WrongConstant"})
    public final void setupButtons() {
        this.changeButton = findViewById(R.id.change_button);
        this.changeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // No ad list opens the picker. For admob, the interstitial shows only if
                // AdConfig.loaded and admobInterstitial.a() are true, otherwise the picker opens.
                // For fb, a loaded ad shows, otherwise the picker opens. Any other network value
                // makes the tap do nothing.
                if (Splace_Activity.adItemList == null || Splace_Activity.adItemList.size() <= 0) {
                    PrathamActivity.this.openInputMethodPicker();
                } else if (Splace_Activity.adItemList.get(0).network.equals("admob")) {
                    if (AdConfig.loaded) {
                        if (PrathamActivity.this.admobInterstitial.a()) {
                            PrathamActivity.this.admobInterstitial.a.show();
                            return;
                        } else {
                            PrathamActivity.this.openInputMethodPicker();
                            return;
                        }
                    } else {
                        PrathamActivity.this.openInputMethodPicker();
                    }
                } else if (!Splace_Activity.adItemList.get(0).network.equals("fb")) {
                } else {
                    if (PrathamActivity.this.interstitialAd == null || !PrathamActivity.this.interstitialAd.isAdLoaded()) {
                        PrathamActivity.this.openInputMethodPicker();
                    } else {
                        // Showing an ad does not open the picker here.
                        PrathamActivity.this.interstitialAd.show();
                    }
                }
            }
        });
        this.changeButton.setSelected(true);
        boolean isEnabled = KeyboardChecker.instance.isEnabled(this);
        this.changeButton.setEnabled(isEnabled);
        this.changeButton.setBackgroundTintList(ColorStateList.valueOf(isEnabled ? getResources().getColor(R.color.colorKeySelected) : getResources().getColor(R.color.btndisableBackground)));
        View enableView = findViewById(R.id.enable_button);
        enableView.setSelected(true);
        enableView.setEnabled(!KeyboardChecker.instance.isEnabled(this));
        enableView.setBackgroundTintList(ColorStateList.valueOf(enableView.isEnabled() ? getResources().getColor(R.color.colorKeySelected) : getResources().getColor(R.color.btndisableBackground)));
        findViewById(R.id.checkmark).setVisibility(!enableView.isEnabled() ? View.VISIBLE : View.INVISIBLE);
        // Only the focus-return path reaches state 2, so the call from onCreate skips this check.
        if (this.inputPickerState == 2) {
            // Reset first, so the check runs once per picker round trip.
            this.inputPickerState = 0;
            String defaultInputMethod = Settings.Secure.getString(getContentResolver(), "default_input_method");
            String packageName = getPackageName();
            boolean isDefault = false;
            if (!TextUtils.isEmpty(defaultInputMethod)) {
                ComponentName componentName = ComponentName.unflattenFromString(defaultInputMethod);
                if (componentName == null) {
                    throw new NullPointerException(componentName.getClassName());
                }
                isDefault = componentName.getPackageName().equals(packageName);
            }
            // If another keyboard was picked, the screen stays at state 0 and the picker can be
            // opened again.
            if (isDefault) {
                Intent intent = new Intent(this, TestKeyboardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }
    }

    public final boolean isKeyboardEnabled(Context context) {
        return KeyboardChecker.instance.isEnabled(context);
    }

    @SuppressLint({"WrongConstant"})
    public final void enableKeyboard(View view) {
        getApplicationContext().getContentResolver().registerContentObserver(Settings.Secure.CONTENT_URI, true, this.keyboardObserver);
        // Removing first leaves only the latest tap's timeout pending.
        this.messageHandler.removeMessages(447);
        this.messageHandler.sendMessageDelayed(this.messageHandler.obtainMessage(447), 45000);
        Intent intent = new Intent("android.settings.INPUT_METHOD_SETTINGS");
        // The settings screen is neither kept in the back stack nor listed in recents.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.setup_wizard_step_one_action_error_no_settings_activity, Toast.LENGTH_LONG).show();
        }
    }

    public final void unregisterKeyboardObserver() {
        // Drops a pending timeout and stops the observer; called from onStart and by the 447
        // message.
        this.messageHandler.removeMessages(447);
        getApplicationContext().getContentResolver().unregisterContentObserver(this.keyboardObserver);
    }
}
