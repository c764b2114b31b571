/*
 * Supplies a 26-symbol style used identically for both letter cases, with no spacing, unit scale
 * and no flipping.
 */
package app.ads.fonts;

import app.ads.FontStyle;

public final class LibertyFont implements FontStyle {
    @Override
    public float getSpacing() {
        return 0;
    }

    @Override
    public String getName() {
        // Same name string that LibertyAltFont returns.
        return "Liberty";
    }

    @Override
    public boolean isFlipped() {
        return false;
    }

    @Override
    public float getScaleX() {
        return 1.0f;
    }

    @Override
    public float getScaleY() {
        return 1.0f;
    }

    @Override
    public CharSequence[] getUpperSymbols() {
        // Three entries are plain uppercase ASCII letters at their own alphabet index (J at 9, Q
        // at 16 and V at 21); the rest are replacement characters. Six rows of four plus a last
        // row of two give 26.
        return new CharSequence[]{"\u20B3","\u0E3F","\u20B5","\u0110",
                "\u0246","\u20A3","\u20B2","\u2C67",
                "\u0142","J","\u20AD","\u2C60",
                "\u20A5","\u20A6","\u00D8","\u20B1",
                "Q","\u2C64","\u20B4","\u20AE",
                "\u0244","V","\u20A9","\u04FE",
                "\u024E","\u2C6B"
        };
    }

    @Override
    public CharSequence[] getLowerSymbols() {
        // Identical contents to the upper table.
        return new CharSequence[]{"\u20B3","\u0E3F","\u20B5","\u0110",
                "\u0246","\u20A3","\u20B2","\u2C67",
                "\u0142","J","\u20AD","\u2C60",
                "\u20A5","\u20A6","\u00D8","\u20B1",
                "Q","\u2C64","\u20B4","\u20AE",
                "\u0244","V","\u20A9","\u04FE",
                "\u024E","\u2C6B"
        };
    }
}
