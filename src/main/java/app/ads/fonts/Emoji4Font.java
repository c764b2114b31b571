/*
 * Provides a 26-entry symbol table used for both cases, narrowed horizontally to 0.95 with no
 * spacing or flipping.
 */
package app.ads.fonts;

import app.ads.FontStyle;

public final class Emoji4Font implements FontStyle {

    @Override
    public float getSpacing() {
        return 0;
    }

    @Override
    public String getName() {
        return "Emoji 4";
    }

    @Override
    public boolean isFlipped() {
        return false;
    }

    @Override
    public float getScaleX() {
        // 0.95 shrinks the width by 5% while the height stays at 1.0.
        return 0.95f;
    }

    @Override
    public float getScaleY() {
        return 1.0f;
    }

    @Override
    public CharSequence[] getUpperSymbols() {
        // Entries mix single BMP chars and surrogate pairs, so entry lengths are 1 or 2 chars;
        // index 7, for instance, is a pair. The rows hold 4, 4, 4, 4, 2, 4 and 4 entries, 26 in
        // total.
        return new CharSequence[]{"\u2661","\u232B","\u260F","\u2765",
                "\u263E","\u0C0C","\uAA04","\uD81A\uDE06",
                "\u30B7","\u1D25","\u2639","\u263B",
                "\uD80C\uDC79","\uD80C\uDC80","\u32DB","\u062A",
                "\uD80C\uDCB8","\u263D",
                "\u2766","\u266B","\u271E","\uD80C\uDD89",
                "\uD80C\uDCBA","\u2714","\u27AA","\uD804\uDC4D"
        };
    }

    @Override
    public CharSequence[] getLowerSymbols() {
        // Same 26 entries as the upper table, in the same order.
        return new CharSequence[]{"\u2661","\u232B","\u260F","\u2765",
                "\u263E","\u0C0C","\uAA04","\uD81A\uDE06",
                "\u30B7","\u1D25","\u2639","\u263B",
                "\uD80C\uDC79","\uD80C\uDC80","\u32DB","\u062A",
                "\uD80C\uDCB8","\u263D",
                "\u2766","\u266B","\u271E","\uD80C\uDD89",
                "\uD80C\uDCBA","\u2714","\u27AA","\uD804\uDC4D"
        };
    }

}
