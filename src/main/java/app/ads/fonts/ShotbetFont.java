/*
 * Frames every letter between one fixed opening and one closing character and keeps its case, so
 * the upper and lower tables differ. Spacing is 0, both scales are 1 and the flipped flag is off;
 * the layout matches HeavyFont except for the framing pair.
 */
package app.ads.fonts;

import app.ads.FontStyle;

public final class ShotbetFont implements FontStyle {
    @Override
    public float getSpacing() {
        return 0;
    }

    @Override
    public String getName() {
        return "Shotbet";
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
        // Index i is the capital letter at alphabet position i between the pair, from A at 0 to Z
        // at 25, three chars per entry. The concatenations are constant expressions, so each entry
        // is one literal string and only the array is built per call.
        return new CharSequence[]{
                "\u300e"+ "A"+"\u300f", "\u300e"+ "B"+"\u300f", "\u300e"+ "C"+"\u300f", "\u300e"+ "D"+"\u300f", "\u300e"+ "E"+"\u300f",
                "\u300e"+ "F"+"\u300f", "\u300e"+ "G"+"\u300f", "\u300e"+ "H"+"\u300f", "\u300e"+ "I"+"\u300f", "\u300e"+ "J"+"\u300f",
                "\u300e"+ "K"+"\u300f", "\u300e"+ "L"+"\u300f", "\u300e"+ "M"+"\u300f", "\u300e"+ "N"+"\u300f", "\u300e"+ "O"+"\u300f",
                "\u300e"+ "P"+"\u300f", "\u300e"+ "Q"+"\u300f", "\u300e"+ "R"+"\u300f", "\u300e"+ "S"+"\u300f", "\u300e"+ "T"+"\u300f",
                "\u300e"+ "U"+"\u300f", "\u300e"+ "V"+"\u300f", "\u300e"+ "W"+"\u300f", "\u300e"+ "X"+"\u300f", "\u300e"+ "Y"+"\u300f",
                "\u300e"+ "Z"+"\u300f"
        };
    }

    @Override
    public CharSequence[] getLowerSymbols() {
        // Lowercase a to z at the same indexes as their capitals in the upper table.
        return new CharSequence[]{
                "\u300e"+ "a"+"\u300f", "\u300e"+ "b"+"\u300f", "\u300e"+ "c"+"\u300f", "\u300e"+ "d"+"\u300f", "\u300e"+ "e"+"\u300f",
                "\u300e"+ "f"+"\u300f", "\u300e"+ "g"+"\u300f", "\u300e"+ "h"+"\u300f", "\u300e"+ "i"+"\u300f", "\u300e"+ "j"+"\u300f",
                "\u300e"+ "k"+"\u300f", "\u300e"+ "l"+"\u300f", "\u300e"+ "m"+"\u300f", "\u300e"+ "n"+"\u300f", "\u300e"+ "o"+"\u300f",
                "\u300e"+ "p"+"\u300f", "\u300e"+ "q"+"\u300f", "\u300e"+ "r"+"\u300f", "\u300e"+ "s"+"\u300f", "\u300e"+ "t"+"\u300f",
                "\u300e"+ "u"+"\u300f", "\u300e"+ "v"+"\u300f", "\u300e"+ "w"+"\u300f", "\u300e"+ "x"+"\u300f", "\u300e"+ "y"+"\u300f",
                "\u300e"+ "z"+"\u300f"
        };
    }
}
