package app.ads;

import com.melroren.newstyle.BhashaBadloActivity;

import d.b.b.c.a.b;

/** The language screen's AdMob interstitial: on close asks for the next ad. */
public class AdmobInterstitialListener extends b {
    public final BhashaBadloActivity activity;

    public AdmobInterstitialListener(BhashaBadloActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadAdmobInterstitial();
    }
}
