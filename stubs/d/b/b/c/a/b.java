// Stand-in for the ads SDK's interstitial listener base (shrunk name). The stand-in never fills,
// so it never calls these.
package d.b.b.c.a;

public abstract class b {
    public void onAdClosed() {
    }
}
