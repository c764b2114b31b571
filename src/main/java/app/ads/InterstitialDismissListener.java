/*
 * Opens the next screen once an interstitial ad is closed, then asks the host activity's
 * interstitialAd to load again so another ad is ready. Dismissal is the only callback with a body.
 */
package app.ads;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.melroren.newstyle.BhashaBadloActivity;
import com.melroren.newstyle.TestKeyboardActivity;

public class InterstitialDismissListener implements InterstitialAdListener {
    /**
     * Host activity, used both to launch the next screen and to reach its interstitialAd for
     * reloading.
     */
    public final TestKeyboardActivity activity;
    public InterstitialDismissListener(TestKeyboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The Intent takes the application context as its package context, and the activity itself
        // starts it. In this class, navigation is triggered only from dismissal.
        activity.startActivity(new Intent(activity.getApplicationContext(), BhashaBadloActivity.class));
        // Reloading after the launch prepares a fresh ad. A load error arrives in onError, which
        // ignores it.
        activity.interstitialAd.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }
}
