// Stand-in for the ads SDK's native ad loader (shrunk name). As offline: it delivers no ad.
package d.b.b.c.a;

import android.content.Context;

import com.google.android.gms.internal.ads.zzvn;

public final class c_2 {
    public final zzvn loader;

    public c_2(Context context, zzvn loader) {
        this.loader = loader;
    }

    public void a(d_2 request) {
    }
}
