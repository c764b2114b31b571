package app.ads.core;

import android.view.View;

import com.melroren.newstyle.AksharoInputMethodService;

import app.ads.FontStyle;

/** A style's button: selects the style and rebuilds the input view so the keys follow it. */
public class FontButtonListener implements View.OnClickListener {
    public final AksharoInputMethodService service;
    public final FontStyle font;

    public FontButtonListener(AksharoInputMethodService service, FontStyle font) {
        this.service = service;
        this.font = font;
    }

    @Override
    public void onClick(View view) {
        service.selectFont(font, true);
        service.setInputView(service.onCreateInputView());
    }
}
