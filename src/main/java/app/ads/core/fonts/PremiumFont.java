package app.ads.core.fonts;

import app.ads.FontStyle;

/**
 * The plain style: letters as they are. It is the first style, and the language's own layout is
 * kept for it.
 */
public final class PremiumFont implements FontStyle {
    private static final CharSequence[] UPPER = letters('A');
    private static final CharSequence[] LOWER = letters('a');

    private static CharSequence[] letters(char first) {
        CharSequence[] letters = new CharSequence[26];
        for (int i = 0; i < 26; i++) {
            letters[i] = String.valueOf((char) (first + i));
        }
        return letters;
    }

    @Override
    public float getSpacing() {
        return 0;
    }

    @Override
    public String getName() {
        return "Normal";
    }

    @Override
    public boolean isFlipped() {
        return false;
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
        return UPPER;
    }

    @Override
    public CharSequence[] getLowerSymbols() {
        return LOWER;
    }
}
