package app.keyboard.ads;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.melroren.newstyle.PrathamActivity;

/** Setup's Facebook interstitial: on close opens the input-method picker and asks for the next ad. */
public class FacebookInterstitialListener extends AbstractAdListener {
    public final PrathamActivity activity;

    public FacebookInterstitialListener(PrathamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.openInputMethodPicker();
        activity.interstitialAd.loadAd();
    }
}
