/*
 * Supplies a text style with 26 symbols per case, no extra spacing or scaling, and the flipped
 * flag set. The upper and lower tables hold identical entries, so letter case does not change
 * which symbols are given.
 */
package app.ads.fonts;

import app.ads.FontStyle;

public final class AdonisFont implements FontStyle {
    @Override
    public float getSpacing() {
        return 0;
    }

    @Override
    public String getName() {
        return "Adonis";
    }

    @Override
    public boolean isFlipped() {
        // Reports the style as flipped; what that changes is decided by the code that reads
        // FontStyle.
        return true;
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
        // Some entries are plain ASCII letters placed away from their own alphabet position, e.g.
        // index 1 holds q and index 3 holds p. Each call builds a new array, so a caller that
        // edits it does not affect later calls.
        return new CharSequence[]{"\u0250","q","\u0254",
                "p","\u01DD","\u025F","\u0183",
                "\u0265","\u1D09","\u027E","\u029E",
                "l","\u026F","u","o","d",
                "b","\u0279","s","\u0287","n",
                "\u028C","\u028D","x","\u028E",
                "z"
        };
    }

    @Override
    public CharSequence[] getLowerSymbols() {
        return new CharSequence[]{"\u0250","q","\u0254",
                "p","\u01DD","\u025F","\u0183",
                "\u0265","\u1D09","\u027E","\u029E",
                "l","\u026F","u","o","d",
                "b","\u0279","s","\u0287","n",
                "\u028C","\u028D","x","\u028E",
                "z"
        };
    }
}
