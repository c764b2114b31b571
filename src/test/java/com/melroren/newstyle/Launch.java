/*
 * Runs the app from the launcher: it sets up StartActivity, then repeatedly takes the next
 * activity the current screen started, builds and sets it up from that intent, and prints each
 * screen's class name. Only starts made by the latest screen are followed.
 */
package com.melroren.newstyle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.melroren.newstyle.localad.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The README's start command: opens the launcher and follows the app to the screen it reaches. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.setupActivity(StartActivity.class);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        // Ends once no new screen has opened for 10 s.
        for (int waited = 0; waited < 200; waited++) {
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                continue;
            }
            // Building from the started intent gives the next screen the same extras it was
            // started with.
            screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            waited = 0;
        }
    }
}
