/*
 * Supplies a 26-symbol style shared by both letter cases, with no spacing, unit scale and no
 * flipping.
 */
package app.ads.fonts;

import app.ads.FontStyle;

public final class SmartieFont implements FontStyle {
    @Override
    public float getSpacing() {
        return 0;
    }

    @Override
    public String getName() {
        return "Smartie";
    }

    @Override
    public boolean isFlipped() {
        return false;
    }

    @Override
    public float getScaleX() {
        return 1;
    }

    @Override
    public float getScaleY() {
        return 1;
    }

    @Override
    public CharSequence[] getUpperSymbols() {
        // Nine entries are plain lowercase ASCII letters at their own alphabet index: f at 5, h at
        // 7, i at 8, k at 10, l at 11, p at 15, r at 17, t at 19 and x at 23. The trailing comma
        // after the last entry adds no element, so the count stays 26.
        return new CharSequence[]{"\u0E04","\u0E56","\u00A2","\u0ED3",
                "\u0113","f","\u0E87",
                "h","i","\u0E27",
                "k","l","\u0E53","\u0E96",
                "\u0ED0","p","\u0E51",
                "r","\u015E","t","\u0E19",
                "\u0E07","\u0E9F",
                "x","\u0E2F","\u0E8A",
        };
    }

    @Override
    public CharSequence[] getLowerSymbols() {
        // Same values as the upper table, so the plain letters stay lowercase in both.
        return new CharSequence[]{"\u0E04","\u0E56","\u00A2","\u0ED3",
                "\u0113","f","\u0E87",
                "h","i","\u0E27",
                "k","l","\u0E53","\u0E96",
                "\u0ED0","p","\u0E51",
                "r","\u015E","t","\u0E19",
                "\u0E07","\u0E9F",
                "x","\u0E2F","\u0E8A",
        };
    }
}
