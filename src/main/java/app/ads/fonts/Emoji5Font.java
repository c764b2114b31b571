/*
 * Offers a 26-symbol table shared by both cases, with width scaled to 0.95, no spacing and no
 * flipping.
 */
package app.ads.fonts;

import app.ads.FontStyle;

public final class Emoji5Font implements FontStyle {
    /**
     * The explicit no-argument constructor does nothing beyond what the default one would.
     */
    public Emoji5Font() {}

    @Override
    public float getSpacing() {
        return 0;
    }

    @Override
    public String getName() {
        return "Emoji 5";
    }

    @Override
    public boolean isFlipped() {
        return false;
    }

    @Override
    public float getScaleX() {
        return 0.95f;
    }

    @Override
    public float getScaleY() {
        return 1.0f;
    }

    @Override
    public CharSequence[] getUpperSymbols() {
        // Entries vary between one char and a surrogate pair of two, e.g. index 4 is a pair and
        // index 5 a single char. The row sizes 4, 4, 4, 4, 3, 3, 3 and 1 add up to 26.
        return new CharSequence[]{"\u263C","\u1BFD","\u272B","\u06DE",
                "\uD81A\uDCD4","\u235F","\uD81A\uDCD8","\uD80C\uDDFD",
                "\uA66C","\uD81A\uDDB9","\u2741","\u1BFE",
                "\uD808\uDEB9","\u272A","\u2042","\u2318",
                "\u1AA5","\uD81A\uDDF7","\uD81A\uDDB9",
                "\u07F7","\u0F04","\u2730",
                "\u272F","\u2606","\u0F06",
                "\u2605"
        };
    }

    @Override
    public CharSequence[] getLowerSymbols() {
        // Returns the same sequence as getUpperSymbols in a newly built array.
        return new CharSequence[]{"\u263C","\u1BFD","\u272B","\u06DE",
                "\uD81A\uDCD4","\u235F","\uD81A\uDCD8","\uD80C\uDDFD",
                "\uA66C","\uD81A\uDDB9","\u2741","\u1BFE",
                "\uD808\uDEB9","\u272A","\u2042","\u2318",
                "\u1AA5","\uD81A\uDDF7","\uD81A\uDDB9",
                "\u07F7","\u0F04","\u2730",
                "\u272F","\u2606","\u0F06",
                "\u2605"
        };
    }
}
