/*
 * Landing screen after setup. It loads one interstitial, sends the user back to PrathamActivity
 * unless this keyboard is both default and enabled, and routes the change-keyboard action through
 * a ready interstitial or straight to BhashaBadloActivity.
 */
package com.melroren.newstyle;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.melroren.newstyle.localad.Splace_Activity;

import d.b.b.c.a.d_2;
import d.b.b.c.a.i;

import app.keyboard.ads.AdmobInterstitialCallback;
import app.ads.InterstitialDismissListener;
import app.ads.KeyboardChecker;
import app.ads.config.AdConfig;

/**
 * Entry point once this app's keyboard is set up. Which interstitial network loads is decided only
 * by the first entry of Splace_Activity.adItemList ("admob" or "fb"). A null or empty list loads no
 * ads.
 */
public final class TestKeyboardActivity extends AppCompatActivity {

    /**
     * Set only in the admob branch of onCreate and stays null otherwise, which onchangeKeyboard
     * checks.
     */
    public i admobInterstitial;
    /**
     * Set only in the fb branch; its constructor sits outside the try.
     */
    public InterstitialAd interstitialAd;

    // Requests a new AdMob interstitial for the given activity
    public static void requestAdmobInterstitial(TestKeyboardActivity activity) {
        // Goes through loadAdmobInterstitial, so activity.admobInterstitial must already be built.
        activity.loadAdmobInterstitial();
    }

    /**
     * Builds a fresh request per call and dereferences admobInterstitial, which onCreate sets just
     * before.
     */
    public final void loadAdmobInterstitial() {
        d_2.a builder = new d_2.a();
        builder.a.zzcg("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        d_2 request = builder.a();
        this.admobInterstitial.a.zza(request.a);
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onCreate(Bundle bundle) {
        boolean isDefault;
        super.onCreate(bundle);
        setContentView(R.layout.page_test_keyboard);
        if (Splace_Activity.adItemList != null && Splace_Activity.adItemList.size() > 0) {
            if (Splace_Activity.adItemList.get(0).network.equals("admob")) {
                try {
                    AdmobInterstitialCallback admobInterstitialCallback = new AdmobInterstitialCallback(this);
                    this.admobInterstitial = new i(getApplicationContext());
                    this.admobInterstitial.a.setAdUnitId(AdConfig.interstitialId);
                    this.admobInterstitial.a(admobInterstitialCallback);
                    loadAdmobInterstitial();
                } catch (Exception ignored) {
                }
            } else if (Splace_Activity.adItemList.get(0).network.equals("fb")) {
                this.interstitialAd = new InterstitialAd(this, Splace_Activity.adItemList.get(0).fbInterstitialId);
                try {
                    this.interstitialAd.setAdListener(new InterstitialDismissListener(this));
                    this.interstitialAd.loadAd();
                } catch (Exception ignored) {
                }
            }
        }
        // Only the package of the flattened component in default_input_method is compared with
        // this app's package.
        String defaultInputMethod = Settings.Secure.getString(getContentResolver(), "default_input_method");
        String packageName = getPackageName();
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
        // Sends the user back to setup when this keyboard is not both default and enabled.
        // CLEAR_TOP reuses an existing PrathamActivity. This activity is not finished here.
        if (!isDefault || !KeyboardChecker.instance.isEnabled(this)) {
            Intent intent = new Intent(this, PrathamActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }


    /**
     * Example: first entry "admob" with AdConfig.loaded true but no ready interstitial opens
     * BhashaBadloActivity directly. An entry naming neither network makes the tap do nothing, and
     * showing an ad does not open BhashaBadloActivity here.
     */
    public void onchangeKeyboard(View view) {
        if (Splace_Activity.adItemList == null || Splace_Activity.adItemList.size() <= 0) {
            startActivity(new Intent(this, BhashaBadloActivity.class));
        } else if (Splace_Activity.adItemList.get(0).network.equals("admob")) {
            if (AdConfig.loaded) {
                if (this.admobInterstitial != null && this.admobInterstitial.a()) {
                    this.admobInterstitial.a.show();
                } else {
                    startActivity(new Intent(this, BhashaBadloActivity.class));
                }
            } else {
                startActivity(new Intent(this, BhashaBadloActivity.class));
            }
        } else if (!Splace_Activity.adItemList.get(0).network.equals("fb")) {
        } else {
            if (this.interstitialAd == null || !this.interstitialAd.isAdLoaded()) {
                startActivity(new Intent(this, BhashaBadloActivity.class));
            } else {
                this.interstitialAd.show();
            }
        }
    }
}
