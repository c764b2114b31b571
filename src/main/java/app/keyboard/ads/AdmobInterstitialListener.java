package app.keyboard.ads;

import com.melroren.newstyle.PrathamActivity;

import d.b.b.c.a.b;

/** Setup's AdMob interstitial: on close opens the input-method picker and asks for the next ad. */
public class AdmobInterstitialListener extends b {
    public final PrathamActivity activity;

    public AdmobInterstitialListener(PrathamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.openInputMethodPicker();
        activity.loadAdmobInterstitial();
    }
}
