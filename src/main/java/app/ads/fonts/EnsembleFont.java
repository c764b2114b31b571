/*
 * Provides a 26-symbol style with identical upper and lower tables, no spacing, unit scale and no
 * flipping.
 */
package app.ads.fonts;

import app.ads.FontStyle;

public final class EnsembleFont implements FontStyle {

    @Override
    public float getSpacing() {
        return 0;
    }

    @Override
    public String getName() {
        return "Ensemble";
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
        // The trailing comma after the last element is allowed in a Java array initializer and
        // adds no entry, so the array still has 26 elements.
        return new CharSequence[]{"\u01DF","\u026E","\u0188","\u0256",
                "\u025B","\u0284","\u0262",
                "\u0266","\u0268","\u029D","\u04C4","\u029F",
                "\u028D","\u057C","\u0585","\u0584","\u0566",
                "\u0280","\u0586","\u0236","\u028A","\u028B",
                "\u0561","\u04FC","\u028F","\u0290",
        };
    }

    @Override
    public CharSequence[] getLowerSymbols() {
        // Laid out in different rows from the upper table, but holds the same 26 values in the
        // same order.
        return new CharSequence[]{"\u01DF","\u026E","\u0188","\u0256",
                "\u025B","\u0284","\u0262",
                "\u0266","\u0268","\u029D",
                "\u04C4","\u029F","\u028D",
                "\u057C","\u0585","\u0584",
                "\u0566","\u0280","\u0586",
                "\u0236","\u028A","\u028B",
                "\u0561","\u04FC","\u028F",
                "\u0290"
        };
    }
}
