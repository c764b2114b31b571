/*
 * Asks the application to fetch the ad settings on create, then moves on to the splash screen when
 * the fetch reports back. When the settings loaded, an AdMob source is added to the shared ad
 * source list before moving on. openSplash uses a flag so that repeated callbacks start the splash
 * at most once, and it then finishes this launcher.
 */
package com.melroren.newstyle.localad;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melroren.newstyle.MainApp;
import com.melroren.newstyle.ZabukActivity;

import app.ads.config.AdConfig;
import app.ads.config.AdItem;

/**
 * Launcher: fetches the ad settings, then opens the splash once, whether they came or not.
 */
public class StartActivity extends AppCompatActivity {
    public boolean splashOpened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainApp) getApplication()).fetchAds(new StartListener(this));
    }

    /** The splash opens only the first time that loading ends or fails. */
    public static void onAdsLoadFailed(StartActivity activity) {
        activity.openSplash();
    }

    public void openSplash() {
        if (splashOpened) {
            return;
        }
        // The flag is set before the splash starts, so a second call, as when both the loaded and
        // the failed paths report, returns early.
        splashOpened = true;
        startActivity(new Intent(this, ZabukActivity.class));
        finish();
    }

    public static class StartListener implements MainApp.LoadCallback {
        public final StartActivity activity;

        public StartListener(StartActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdsLoaded() {
            if (AdConfig.loaded) {
                Splace_Activity.adItemList.add(new AdItem("admob"));
            }
            activity.openSplash();
        }
    }
}
