/*
 * Provides a 26-symbol style whose upper and lower tables are the same, with default spacing and
 * scale and no flipping.
 */
package app.ads.fonts;

import app.ads.FontStyle;

public final class RockFont implements FontStyle {

    @Override
    public float getSpacing() {
        return 0;
    }

    @Override
    public String getName() {
        // Unlike the other styles in this package, the returned name includes the word Font.
        return "RockFont";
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
        // Every entry is a single BMP char, so each has length 1. Rows of 4, 4, 4, 4, 3, 3, 3 and
        // 1 sum to 26.
        return new CharSequence[]{"\u13d7","\u13f0","\u1348","\u13b4",
                "\u13cb","\u13a6","\u13b6","\u13c2",
                "\u13a5","\u13e0","\u13e6","\u13dd",
                "\u13b7","\u13c1","\u13a7","\u13ae",
                "\u13a4","\u13d2","\u13d5",
                "\u13d6","\u13ec","\u13c9",
                "\u13c7","\u1300","\u13a9",
                "\u135a"
        };
    }

    @Override
    public CharSequence[] getLowerSymbols() {
        // Same sequence as getUpperSymbols.
        return new CharSequence[]{"\u13d7","\u13f0","\u1348","\u13b4",
                "\u13cb","\u13a6","\u13b6","\u13c2",
                "\u13a5","\u13e0","\u13e6","\u13dd",
                "\u13b7","\u13c1","\u13a7","\u13ae",
                "\u13a4","\u13d2","\u13d5",
                "\u13d6","\u13ec","\u13c9",
                "\u13c7","\u1300","\u13a9",
                "\u135a"
        };
    }
}
