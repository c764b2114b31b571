/*
 * Gives a style whose 26 symbols per case are each a surrogate pair for one supplementary code
 * point, with unit scale, no spacing and no flipping. Both cases share the same symbols.
 */
package app.ads.fonts;

import app.ads.FontStyle;

public final class NubianFont implements FontStyle {
    @Override
    public float getSpacing() {
        return 0;
    }

    @Override
    public String getName() {
        return "Nubian";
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
        // The low surrogate climbs by one per index from DD30 at index 0 to DD49 at index 25, so
        // entry i uses DD30 + i; index 10, for example, is DD3A. Each entry is 2 chars but one
        // code point.
        return new CharSequence[]{
                "\uD83C"+"\uDD30", "\uD83C"+"\uDD31", "\uD83C"+"\uDD32", "\uD83C"+"\uDD33", "\uD83C"+"\uDD34",
                "\uD83C"+"\uDD35", "\uD83C"+"\uDD36", "\uD83C"+"\uDD37", "\uD83C"+"\uDD38", "\uD83C"+"\uDD39",
                "\uD83C"+"\uDD3A", "\uD83C"+"\uDD3B", "\uD83C"+"\uDD3C", "\uD83C"+"\uDD3D", "\uD83C"+"\uDD3E",
                "\uD83C"+"\uDD3F", "\uD83C"+"\uDD40", "\uD83C"+"\uDD41", "\uD83C"+"\uDD42", "\uD83C"+"\uDD43",
                "\uD83C"+"\uDD44", "\uD83C"+"\uDD45", "\uD83C"+"\uDD46", "\uD83C"+"\uDD47", "\uD83C"+"\uDD48",
                "\uD83C"+"\uDD49"

        };
    }

    @Override
    public CharSequence[] getLowerSymbols() {
        // Built fresh on each call with the same 26 pairs as the upper table.
        return new CharSequence[]{
                "\uD83C"+"\uDD30", "\uD83C"+"\uDD31", "\uD83C"+"\uDD32", "\uD83C"+"\uDD33", "\uD83C"+"\uDD34",
                "\uD83C"+"\uDD35", "\uD83C"+"\uDD36", "\uD83C"+"\uDD37", "\uD83C"+"\uDD38", "\uD83C"+"\uDD39",
                "\uD83C"+"\uDD3A", "\uD83C"+"\uDD3B", "\uD83C"+"\uDD3C", "\uD83C"+"\uDD3D", "\uD83C"+"\uDD3E",
                "\uD83C"+"\uDD3F", "\uD83C"+"\uDD40", "\uD83C"+"\uDD41", "\uD83C"+"\uDD42", "\uD83C"+"\uDD43",
                "\uD83C"+"\uDD44", "\uD83C"+"\uDD45", "\uD83C"+"\uDD46", "\uD83C"+"\uDD47", "\uD83C"+"\uDD48",
                "\uD83C"+"\uDD49"
        };
    }
}
