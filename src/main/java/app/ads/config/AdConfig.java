package app.ads.config;

/** The AdMob ids fetched from the ad settings server; loaded once they came. */
public final class AdConfig {
    public static String interstitialId;
    public static String bannerId;
    public static String nativeId;
    public static String appId;
    public static boolean loaded;
}
