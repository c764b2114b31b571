/*
 * When the callback hands over an ad, makes the language screen's native ad card visible and
 * passes the ad to the template view inside it, after first giving that template a newly built
 * styles object.
 */
package app.ads;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.melroren.newstyle.BhashaBadloActivity;
import com.melroren.newstyle.R;

import d.b.b.c.a.r.l;

/** The language screen's AdMob native ad: shows it in the template card. */
public class AdmobNativeAdListener implements l.b_2 {
    public final BhashaBadloActivity activity;

    public AdmobNativeAdListener(BhashaBadloActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(l nativeAd) {
        activity.findViewById(R.id.card_admobsmallnative).setVisibility(View.VISIBLE);
        TemplateView templateView = activity.findViewById(R.id.admobsmallnative);
        templateView.setStyles(new d.b.b.a.a.a());
        templateView.setNativeAd(nativeAd);
    }
}
