package app.ads.config;

/** An ad source: its network ("admob" or "fb") and, for Facebook, its placement ids. */
public class AdItem {
    public String network;
    public String fbInterstitialId;
    public String fbBannerId;
    public String fbNativeId;

    public AdItem(String network) {
        this.network = network;
    }
}
