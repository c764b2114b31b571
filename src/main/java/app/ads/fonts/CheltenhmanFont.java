/*
 * Gives a style whose 26 symbols per case are each one supplementary code point stored as a
 * surrogate pair, with default spacing and scale and no flipping. The upper and lower tables are
 * identical.
 */
package app.ads.fonts;

import app.ads.FontStyle;

public final class CheltenhmanFont implements FontStyle {
    @Override
    public float getSpacing() {
        return 0;
    }

    @Override
    public String getName() {
        return "Cheltenhman";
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
        // Each entry joins the same high surrogate with a low surrogate that rises by one per
        // index, from DD70 at index 0 to DD89 at index 25 (0x89 - 0x70 = 25). So every entry is
        // one code point but has length 2 as a CharSequence, and code that counts chars instead of
        // code points sees two per symbol.
        return new CharSequence[]{
                "\uD83C"+"\uDD70", "\uD83C"+"\uDD71", "\uD83C"+"\uDD72", "\uD83C"+"\uDD73", "\uD83C"+"\uDD74",
                "\uD83C"+"\uDD75", "\uD83C"+"\uDD76", "\uD83C"+"\uDD77", "\uD83C"+"\uDD78", "\uD83C"+"\uDD79",
                "\uD83C"+"\uDD7A", "\uD83C"+"\uDD7B", "\uD83C"+"\uDD7C", "\uD83C"+"\uDD7D", "\uD83C"+"\uDD7E",
                "\uD83C"+"\uDD7F", "\uD83C"+"\uDD80", "\uD83C"+"\uDD81", "\uD83C"+"\uDD82", "\uD83C"+"\uDD83",
                "\uD83C"+"\uDD84", "\uD83C"+"\uDD85", "\uD83C"+"\uDD86", "\uD83C"+"\uDD87", "\uD83C"+"\uDD88",
                "\uD83C"+"\uDD89"

        };
    }

    @Override
    public CharSequence[] getLowerSymbols() {
        // Rebuilt on each call with the same contents as the upper table.
        return new CharSequence[]{
                "\uD83C"+"\uDD70", "\uD83C"+"\uDD71", "\uD83C"+"\uDD72", "\uD83C"+"\uDD73", "\uD83C"+"\uDD74",
                "\uD83C"+"\uDD75", "\uD83C"+"\uDD76", "\uD83C"+"\uDD77", "\uD83C"+"\uDD78", "\uD83C"+"\uDD79",
                "\uD83C"+"\uDD7A", "\uD83C"+"\uDD7B", "\uD83C"+"\uDD7C", "\uD83C"+"\uDD7D", "\uD83C"+"\uDD7E",
                "\uD83C"+"\uDD7F", "\uD83C"+"\uDD80", "\uD83C"+"\uDD81", "\uD83C"+"\uDD82", "\uD83C"+"\uDD83",
                "\uD83C"+"\uDD84", "\uD83C"+"\uDD85", "\uD83C"+"\uDD86", "\uD83C"+"\uDD87", "\uD83C"+"\uDD88",
                "\uD83C"+"\uDD89"
        };
    }
}
