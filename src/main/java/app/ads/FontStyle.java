package app.ads;

/**
 * A decorative style: the symbol each letter key types, A to Z and a to z by index, and how its
 * button is drawn.
 */
public interface FontStyle {
    /** Bottom padding of the style's button, as a share of its side padding. */
    float getSpacing();

    String getName();

    /** A flipped style types in reverse: the cursor stays in front of each committed piece. */
    boolean isFlipped();

    /** Text size of the style's button, as a share of 16 sp. */
    float getScaleX();

    float getScaleY();

    CharSequence[] getUpperSymbols();

    CharSequence[] getLowerSymbols();
}
