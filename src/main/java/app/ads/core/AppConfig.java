/*
 * Holds the fixed list of keyboard styles and resolves the selected one from the index stored in
 * the shared preferences. initialize must run before currentFont or proStatus, since both read the
 * static preferences it sets. proStatus just reports whether the current style is flipped.
 */
package app.ads.core;

import android.content.Context;

import app.ads.FontStyle;
import app.ads.core.fonts.PremiumFont;
import app.ads.fonts.AdonisFont;
import app.ads.fonts.CheltenhmanFont;
import app.ads.fonts.Emoji4Font;
import app.ads.fonts.Emoji5Font;
import app.ads.fonts.Emoji6Font;
import app.ads.fonts.EnsembleFont;
import app.ads.fonts.HeavyFont;
import app.ads.fonts.LibertyAltFont;
import app.ads.fonts.LibertyFont;
import app.ads.fonts.NubianFont;
import app.ads.fonts.RockFont;
import app.ads.fonts.ShotbetFont;
import app.ads.fonts.SmartieFont;

/**
 * The keyboard's styles and the one selected.
 */
public final class AppConfig {
    public static final AppConfig manager = new AppConfig();
    public static PreferenceProvider preferences;
    public static int selectedIndex;

    /**
     * Order matters: the stored index picks from this array, so 0 is the plain style, 1 is a
     * flipped style and 7 is the Heavy style that the tests select.
     */
    private final FontStyle[] fontStyles = {
            new PremiumFont(), new AdonisFont(), new CheltenhmanFont(), new Emoji4Font(),
            new Emoji5Font(), new Emoji6Font(), new EnsembleFont(), new HeavyFont(),
            new LibertyAltFont(), new LibertyFont(), new NubianFont(), new RockFont(),
            new ShotbetFont(), new SmartieFont()
    };

    public void initialize(Context context) {
        preferences = new PreferenceProvider(context);
    }

    public FontStyle[] fontStyles() {
        return fontStyles;
    }

    /** The style at the stored index. */
    public FontStyle currentFont() {
        // Falls back to 0, the plain style, when nothing is stored; the array has 14 entries, so a
        // stored index outside 0 to 13 throws an ArrayIndexOutOfBoundsException.
        return fontStyles[preferences.prefs.getInt(PreferenceProvider.CURRENT_FONT, 0)];
    }

    /** A flipped style types in reverse. */
    public ProStatus proStatus() {
        return new ProStatus(currentFont().isFlipped());
    }

    public static final class ProStatus {
        public final boolean isPro;

        public ProStatus(boolean isPro) {
            this.isPro = isPro;
        }
    }
}
