/*
 * Defines a style with one 26-entry symbol table used for both letter cases, width scaled to 0.95
 * and height left at 1.0, with no spacing or flipping.
 */
package app.ads.fonts;

import app.ads.FontStyle;

public final class Emoji6Font implements FontStyle {
    public Emoji6Font() {}

    @Override
    public float getSpacing() {
        return 0;
    }

    @Override
    public String getName() {
        return "Emoji 6";
    }

    @Override
    public boolean isFlipped() {
        return false;
    }

    @Override
    public float getScaleX() {
        // Same narrowing factor as Emoji4Font and Emoji5Font: 5% narrower.
        return 0.95f;
    }

    @Override
    public float getScaleY() {
        return 1.0f;
    }

    @Override
    public CharSequence[] getUpperSymbols() {
        // Most entries are surrogate pairs; indexes 0, 1, 18, 23 and 24 are single chars, so entry
        // lengths are 1 or 2. Eight rows of three plus a final row of two give 26.
        return new CharSequence[]{"\u2655","\u2408","\uD800\uDC83",
                "\uD800\uDC82","\uD80C\uDC2C","\uD80C\uDD88",
                "\uD80C\uDCD7","\uD80C\uDCF1","\uD80C\uDC21",
                "\uD80C\uDC3F","\uD80C\uDD77","\uD80C\uDD8F",
                "\uD80C\uDCF0","\uD80C\uDD01","\uD80C\uDCE0",
                "\uD80C\uDD7F","\uD80C\uDCDF","\uD80C\uDCBB",
                "\u2654","\uD80C\uDD99","\uD80C\uDCD2",
                "\uD800\uDC8A","\uD80C\uDC89","\u26A3",
                "\u0B08","\uD81A\uDC0C"
        };
    }

    @Override
    public CharSequence[] getLowerSymbols() {
        // Identical contents to the upper table.
        return new CharSequence[]{"\u2655","\u2408","\uD800\uDC83",
                "\uD800\uDC82","\uD80C\uDC2C","\uD80C\uDD88",
                "\uD80C\uDCD7","\uD80C\uDCF1","\uD80C\uDC21",
                "\uD80C\uDC3F","\uD80C\uDD77","\uD80C\uDD8F",
                "\uD80C\uDCF0","\uD80C\uDD01","\uD80C\uDCE0",
                "\uD80C\uDD7F","\uD80C\uDCDF","\uD80C\uDCBB",
                "\u2654","\uD80C\uDD99","\uD80C\uDCD2",
                "\uD800\uDC8A","\uD80C\uDC89","\u26A3",
                "\u0B08","\uD81A\uDC0C"
        };
    }
}
