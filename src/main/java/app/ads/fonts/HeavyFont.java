/*
 * Wraps each letter between a fixed opening and closing character and keeps the letter's case, so
 * unlike the styles with shared tables, the upper and lower arrays differ. Spacing is 0, scale is
 * 1 on both axes and flipping is off.
 */
package app.ads.fonts;

import app.ads.FontStyle;

public final class HeavyFont implements FontStyle {
    @Override
    public float getSpacing() {
        return 0;
    }

    @Override
    public String getName() {
        return "Heavy";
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
        // Index i holds the capital letter at alphabet position i inside the pair, e.g. index 0 is
        // A and index 25 is Z, so each entry is three chars long. Each concatenation is a constant
        // expression, so it yields a single literal string; only the array is created on each
        // call.
        return new CharSequence[]{
                "\u3010"+ "A"+"\u3011", "\u3010"+ "B"+"\u3011", "\u3010"+ "C"+"\u3011", "\u3010"+ "D"+"\u3011", "\u3010"+ "E"+"\u3011",
                "\u3010"+ "F"+"\u3011", "\u3010"+ "G"+"\u3011", "\u3010"+ "H"+"\u3011", "\u3010"+ "I"+"\u3011", "\u3010"+ "J"+"\u3011",
                "\u3010"+ "K"+"\u3011", "\u3010"+ "L"+"\u3011", "\u3010"+ "M"+"\u3011", "\u3010"+ "N"+"\u3011", "\u3010"+ "O"+"\u3011",
                "\u3010"+ "P"+"\u3011", "\u3010"+ "Q"+"\u3011", "\u3010"+ "R"+"\u3011", "\u3010"+ "S"+"\u3011", "\u3010"+ "T"+"\u3011",
                "\u3010"+ "U"+"\u3011", "\u3010"+ "V"+"\u3011", "\u3010"+ "W"+"\u3011", "\u3010"+ "X"+"\u3011", "\u3010"+ "Y"+"\u3011",
                "\u3010"+ "Z"+"\u3011"
        };
    }

    @Override
    public CharSequence[] getLowerSymbols() {
        // Mirrors the upper table with lowercase letters a to z at the same indexes.
        return new CharSequence[]{
                "\u3010"+ "a"+"\u3011", "\u3010"+ "b"+"\u3011", "\u3010"+ "c"+"\u3011", "\u3010"+ "d"+"\u3011", "\u3010"+ "e"+"\u3011",
                "\u3010"+ "f"+"\u3011", "\u3010"+ "g"+"\u3011", "\u3010"+ "h"+"\u3011", "\u3010"+ "i"+"\u3011", "\u3010"+ "j"+"\u3011",
                "\u3010"+ "k"+"\u3011", "\u3010"+ "l"+"\u3011", "\u3010"+ "m"+"\u3011", "\u3010"+ "n"+"\u3011", "\u3010"+ "o"+"\u3011",
                "\u3010"+ "p"+"\u3011", "\u3010"+ "q"+"\u3011", "\u3010"+ "r"+"\u3011", "\u3010"+ "s"+"\u3011", "\u3010"+ "t"+"\u3011",
                "\u3010"+ "u"+"\u3011", "\u3010"+ "v"+"\u3011", "\u3010"+ "w"+"\u3011", "\u3010"+ "x"+"\u3011", "\u3010"+ "y"+"\u3011",
                "\u3010"+ "z"+"\u3011"
        };
    }
}
