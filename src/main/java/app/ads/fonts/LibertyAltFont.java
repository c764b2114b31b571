/*
 * Supplies a 26-symbol style with the same table for both cases, default spacing and scale, and no
 * flipping.
 */
package app.ads.fonts;

import app.ads.FontStyle;

public final class LibertyAltFont implements FontStyle {

    @Override
    public float getSpacing() {
        return 0;
    }

    @Override
    public String getName() {
        // This string is also what LibertyFont returns.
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
        return new CharSequence[]{"\u15e9","\u15f7","\u1455","\u15ea",
                "\u15f4","\u15b4","\u161c","\u157c","I",
                "\u148d","K","\u14aa","\u15f0","\u144e",
                "O","\u146d","\u146b","\u1587","\u054f",
                "T","\u144c","\u142f","\u15ef","\u166d",
                "Y","\u1614"
        };
    }

    @Override
    public CharSequence[] getLowerSymbols() {
        // Same entries as the upper table, including the plain uppercase letters.
        return new CharSequence[]{"\u15e9","\u15f7","\u1455","\u15ea",
                "\u15f4","\u15b4","\u161c","\u157c","I",
                "\u148d","K","\u14aa","\u15f0","\u144e",
                "O","\u146d","\u146b","\u1587","\u054f",
                "T","\u144c","\u142f","\u15ef","\u166d",
                "Y","\u1614"
        };
    }
}
