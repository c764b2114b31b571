package com.melroren.newstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.melroren.newstyle.localad.Splace_Activity;
import com.melroren.newstyle.localad.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Runs the main looper until the launcher has started another screen, or 20 s have passed. */
    static Intent awaitNext(StartActivity activity) throws InterruptedException {
        for (int i = 0; i < 200 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void offlineLauncherOpensSplashWithoutAds() throws Exception {
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        Intent next = awaitNext(activity);
        assertEquals(ZabukActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(Splace_Activity.adItemList.isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashLogsLinkParametersThenOpensSetup() {
        ShadowLog.clear();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://fonts.test/open?ref=abc"));
        ActivityController<ZabukActivity> controller = Robolectric.buildActivity(ZabukActivity.class, intent).setup();
        assertTrue(ShadowLog.getLogsForTag("BRANCH SDK").stream().anyMatch(l -> l.msg.equals("{\"ref\":\"abc\"}")));
        ZabukActivity splash = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(PrathamActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
