package app.ads.core;

import android.view.View;

import com.melroren.newstyle.AksharoInputMethodService;

import java.util.Date;

/** The rate overlay's "remind me later": the wait starts again from the date, and it hides. */
public class RateLaterListener implements View.OnClickListener {
    public final AksharoInputMethodService service;
    public final Date date;

    public RateLaterListener(AksharoInputMethodService service, Date date) {
        this.service = service;
        this.date = date;
    }

    @Override
    public void onClick(View view) {
        AppConfig.preferences.setFirstShownDate(date);
        service.getRateOverlay().setVisibility(View.INVISIBLE);
    }
}
