package app.ads.core;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.media.AudioManager;

import app.ads.FontStyle;

/**
 * A keyboard whose letter keys (codes a to z) type the current style: each gets the style's lower
 * or upper symbol, by shift state, as its label and text.
 */
public class StyleKeyboard extends Keyboard {
    public static Feedback feedback;

    public StyleKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
        feedback = new Feedback(context);
        applyStyle();
    }

    @Override
    public boolean setShifted(boolean shiftState) {
        boolean changed = super.setShifted(shiftState);
        applyStyle();
        return changed;
    }

    private void applyStyle() {
        FontStyle font = AppConfig.manager.currentFont();
        CharSequence[] symbols = isShifted() ? font.getUpperSymbols() : font.getLowerSymbols();
        for (Key key : getKeys()) {
            int code = key.codes[0];
            if (code >= 'a' && code <= 'z') {
                key.label = symbols[code - 'a'];
                key.text = symbols[code - 'a'];
            }
        }
    }

    /** The key click. */
    public static final class Feedback {
        private final AudioManager audioManager;

        public Feedback(Context context) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }

        public void perform() {
            audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
        }
    }
}
