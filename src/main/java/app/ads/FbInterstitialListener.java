package app.ads;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.melroren.newstyle.BhashaBadloActivity;

/** The language screen's Facebook interstitial: on close asks for the next ad. */
public class FbInterstitialListener extends AbstractAdListener {
    public final BhashaBadloActivity activity;

    public FbInterstitialListener(BhashaBadloActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.interstitialAd.loadAd();
    }
}
