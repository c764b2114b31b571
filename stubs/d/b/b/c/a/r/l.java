// Stand-in for the ads SDK's native ad (shrunk name) and its load listener.
package d.b.b.c.a.r;

public abstract class l {
    public interface b_2 {
        void a(l nativeAd);
    }
}
