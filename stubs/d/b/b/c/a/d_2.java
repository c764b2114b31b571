// Stand-in for the ads SDK's ad request (shrunk name); no ad server is reached.
package d.b.b.c.a;

import com.google.android.gms.internal.ads.zzvn;

public final class d_2 {
    public final zzvn.Request a;

    public d_2(zzvn.Request request) {
        this.a = request;
    }

    /** Request builder; its field {@code a} collects the test devices. */
    public static final class a {
        public final zzvn.Request a = new zzvn.Request();

        public d_2 a() {
            return new d_2(a);
        }
    }
}
