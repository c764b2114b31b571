package app.ads;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.NativeAdListener;
import com.melroren.newstyle.BhashaBadloActivity;

/** The language screen's Facebook native ad: shows it once it has loaded. */
public class FbNativeAdListener extends AbstractAdListener implements NativeAdListener {
    public final BhashaBadloActivity activity;

    public FbNativeAdListener(BhashaBadloActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores callbacks for an ad that is no longer the current one.
        if (activity.nativeAd == ad) {
            activity.populateNativeAd(activity.nativeAd);
        }
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
