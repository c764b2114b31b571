package app.keyboard.ads;

import android.content.Intent;

import com.melroren.newstyle.BhashaBadloActivity;
import com.melroren.newstyle.TestKeyboardActivity;

import d.b.b.c.a.b;

/** The test screen's AdMob interstitial: on close opens the language screen, then asks for the next ad. */
public class AdmobInterstitialCallback extends b {
    public final TestKeyboardActivity activity;

    public AdmobInterstitialCallback(TestKeyboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity.getApplicationContext(), BhashaBadloActivity.class));
        TestKeyboardActivity.requestAdmobInterstitial(activity);
    }
}
