package app.ads.core;

import android.view.View;

import com.melroren.newstyle.AksharoInputMethodService;

/** The rate overlay's "rate now": opens the store listing and hides the overlay. */
public class RateNowListener implements View.OnClickListener {
    public final AksharoInputMethodService service;

    public RateNowListener(AksharoInputMethodService service) {
        this.service = service;
    }

    @Override
    public void onClick(View view) {
        service.openPlayStoreListing();
        service.getRateOverlay().setVisibility(View.INVISIBLE);
    }
}
