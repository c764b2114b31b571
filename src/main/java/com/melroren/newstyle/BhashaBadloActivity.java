/*
 * Shows a language picker and, next to it, ads from the network named by the first entry of
 * Splace_Activity.adItemList, either "admob" or "fb". onCreate loads a native ad and an
 * interstitial for that network, then checks the radio button for the language LanguageManager
 * currently holds. onSetLanguage shows the interstitial if one is ready. Otherwise it saves the
 * checked language code, marks the language as changed and finishes the activity. The ad listeners
 * are given this activity. populateNativeAd fills the Facebook native layout and must be called
 * with an ad that has finished loading.
 */
package com.melroren.newstyle;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import c.b.k.u;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.internal.ads.zzaer;
import com.google.android.gms.internal.ads.zzakz;
import com.google.android.gms.internal.ads.zzayu;
import com.google.android.gms.internal.ads.zzve;
import com.google.android.gms.internal.ads.zzvn;
import com.melroren.newstyle.localad.Splace_Activity;

import d.b.b.c.a.c_2;
import d.b.b.c.a.d_2;
import d.b.b.c.a.i;
import app.ads.AdmobInterstitialListener;
import app.ads.AdmobNativeAdListener;
import app.ads.FbInterstitialListener;
import app.ads.FbNativeAdListener;
import app.ads.LanguageManager;
import app.ads.config.AdItem;
import app.ads.config.AdConfig;

import java.util.ArrayList;
import java.util.List;

public class BhashaBadloActivity extends AppCompatActivity {
    /**
     * Created only on the "fb" path of onCreate.
     */
    public com.facebook.ads.NativeAd nativeAd;

    /**
     * Created only on the "admob" path of onCreate; onSetLanguage reads it on that path when
     * AdConfig.loaded is true.
     */
    public i admobInterstitial;

    // FB ads
    public LinearLayout adView;
    public InterstitialAd interstitialAd;
    public LinearLayout nativeAdContainer;


    public LanguageManager languageManager;
    public RadioGroup languageGroup;
    public RadioButton engRadio;
    public RadioButton japRadio;
    public RadioButton russianRadio;
    public RadioButton thaiRadio;


    /* FB native ad view population */
    public final void populateNativeAd(NativeAd nativeAd) {
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.fb_ad_unit, nativeAdContainer, false);
        nativeAdContainer.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /* AdMob interstitial request */
    public final void loadAdmobInterstitial() {
        d_2.a builder = new d_2.a();
        builder.a.zzcg("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        d_2 adRequest = builder.a();

        // Load ads into Interstitial Ads
        admobInterstitial.a.zza(adRequest.a);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_change_lang);

        // Only the first AdItem decides the network; any other network value, or an empty or null
        // list, loads no ads.
        ArrayList<AdItem> adItems = Splace_Activity.adItemList;
        if (adItems != null && adItems.size() > 0) {
            String network = adItems.get(0).network;
            if (network.equals("admob")) {
                try {
                    // The native ad is requested only after the app id and native ad unit id have
                    // been filled into AdConfig.
                    if (AdConfig.loaded) {
                        u.b(this, AdConfig.appId);
                        String nativeAdUnitId = AdConfig.nativeId;
                        u.b((Object) this, (Object) "context cannot be null");
                        zzvn loaderBuilder = zzve.zzov().zzb(this, nativeAdUnitId, new zzakz());
                        AdmobNativeAdListener nativeAdListener = new AdmobNativeAdListener(this);
                        try {
                            loaderBuilder.zza(new zzaer(nativeAdListener));
                        } catch (RemoteException e) {
                            zzayu.zzd("Failed to add google native ad listener", e);
                        }
                        // If building fails, adLoader stays null and the exception from the next
                        // line is absorbed by the outer catch, so the interstitial setup below
                        // still runs.
                        c_2 adLoader = null;
                        try {
                            adLoader = new c_2(this, loaderBuilder.zzpd());
                        } catch (RemoteException e) {
                            zzayu.zzc("Failed to build AdLoader.", e);
                        }
                        adLoader.a(new d_2.a().a());
                    }
                } catch (Exception e) {

                }
                // Runs whether or not AdConfig.loaded is true, in the order create, set ad unit
                // id, attach listener, then load.
                try {
                    // AdMob interstitial
                    admobInterstitial = new i(getApplicationContext());
                    admobInterstitial.a.setAdUnitId(AdConfig.interstitialId);
                    admobInterstitial.a(new AdmobInterstitialListener(this));
                    loadAdmobInterstitial();
                } catch (Exception e) {

                }

            } else if (network.equals("fb")) {

                /* FB native ad */
                nativeAd = new com.facebook.ads.NativeAd(this, adItems.get(0).fbNativeId);
                nativeAd.setAdListener(new FbNativeAdListener(this));
                nativeAd.loadAd();

                /* FB interstitial ad */
                interstitialAd = new InterstitialAd(this, adItems.get(0).fbInterstitialId);
                try {
                    interstitialAd.setAdListener(new FbInterstitialListener(this));
                    interstitialAd.loadAd();
                } catch (Exception e) {

                }

            }
        }


        // Language initialize
        languageManager = new LanguageManager(this);
        // Language Button Initialize
        languageGroup = findViewById(R.id.radiogroup);

        // Find All Language RadioButtons
        engRadio = findViewById(R.id.eng);
        japRadio = findViewById(R.id.jap);
        russianRadio = findViewById(R.id.russian);
        thaiRadio = findViewById(R.id.thai);

        // Any stored code other than "eng", "jap", "rus" or "thai" leaves every radio button
        // unchecked.
        String language = languageManager.getLanguage();
        switch (language) {
            case "eng":
                // check English option
                engRadio.setChecked(true);
                break;
            case "jap":
                // check Japanise option
                japRadio.setChecked(true);
                break;
            case "rus":
                // checke russian option
                russianRadio.setChecked(true);
                break;
            case "thai":
                thaiRadio.setChecked(true);
                break;

        }

    }


    /**
     * When an interstitial is shown, this call neither saves the language nor finishes the
     * activity; in every other branch it saves the checked language, marks it changed and
     * finishes.
     */
    public void onSetLanguage(View view) {
        ArrayList<AdItem> adItems = Splace_Activity.adItemList;
        if (adItems != null && adItems.size() > 0) {

            String network = adItems.get(0).network;
            if (network.equals("admob")) {
                if (AdConfig.loaded) {
                    // When admobInterstitial.a() returns true, the interstitial is shown in place
                    // of saving the language.
                    if (admobInterstitial.a()) {
                        // Show the AdMob interstitial
                        admobInterstitial.a.show();

                    } else {
                        // Set Language;
                        switch (languageGroup.getCheckedRadioButtonId()) {
                            case R.id.eng:  // Set English Language;
                                languageManager.setLanguage("eng");
                                break;
                            case R.id.jap: // Set Japanise Language;
                                languageManager.setLanguage("jap");
                                break;
                            case R.id.russian: // set Russian Language;
                                languageManager.setLanguage("rus");
                                break;
                            case R.id.thai: // set Thai Language;
                                languageManager.setLanguage("thai");
                                break;
                        }
                        languageManager.setLanguageChanged(true);
                        finish();
                    }


                } else {

                    switch (languageGroup.getCheckedRadioButtonId()) {
                        case R.id.eng:
                            languageManager.setLanguage("eng");
                            break;
                        case R.id.jap:
                            languageManager.setLanguage("jap");
                            break;
                        case R.id.russian:
                            languageManager.setLanguage("rus");
                            break;
                        case R.id.thai:
                            languageManager.setLanguage("thai");
                            break;
                    }
                    languageManager.setLanguageChanged(true);
                    finish();

                }

            } else if (network.equals("fb")) {

                // interstitialAd can be null if construction never ran, so it is checked before
                // isAdLoaded.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();

                } else {
                    switch (languageGroup.getCheckedRadioButtonId()) {
                        case R.id.eng:
                            languageManager.setLanguage("eng");
                            break;
                        case R.id.jap:
                            languageManager.setLanguage("jap");
                            break;
                        case R.id.russian:
                            languageManager.setLanguage("rus");
                            break;
                        case R.id.thai:
                            languageManager.setLanguage("thai");
                            break;
                    }
                    languageManager.setLanguageChanged(true);
                    finish();
                }

            }

        } else {

            switch (languageGroup.getCheckedRadioButtonId()) {
                case R.id.eng:
                    languageManager.setLanguage("eng");
                    break;
                case R.id.jap:
                    languageManager.setLanguage("jap");
                    break;
                case R.id.russian:
                    languageManager.setLanguage("rus");
                    break;
                case R.id.thai:
                    languageManager.setLanguage("thai");
                    break;
            }
            languageManager.setLanguageChanged(true);
            finish();
        }


    }

}
