// Stand-in for the ads SDK's interstitial ad (shrunk name). As offline: no ad ever fills.
package d.b.b.c.a;

import android.content.Context;

import com.google.android.gms.internal.ads.zzvn;

public final class i {
    public final Interstitial a = new Interstitial();

    public i(Context context) {
    }

    public void a(b listener) {
        a.listener = listener;
    }

    /** Whether an ad is ready to show: never, as none fills. */
    public boolean a() {
        return false;
    }

    public static final class Interstitial {
        public String adUnitId;
        public b listener;

        public void setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /** Asks for an ad; none fills. */
        public void zza(zzvn.Request request) {
        }

        public void show() {
        }
    }
}
