/*
 * Runs the launcher screen under Robolectric and checks what it does with the ad settings it
 * fetches: it opens ZabukActivity in every case, and it fills AdConfig and the ad lists only on a
 * usable answer. serve() starts a local HttpServer and swaps MainApp's HTTP client for one that
 * posts there. The tests without a server expect no ads. The static ad state is cleared before
 * each test. runUntil and awaitNext pump the main looper so that replies from the server thread
 * reach the activity.
 */
package com.melroren.newstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.melroren.newstyle.localad.Splace_Activity;
import com.melroren.newstyle.localad.StartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ads.config.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Stays null unless serve() ran, which is why stop() checks it.
     */
    HttpServer server;
    /**
     * Read on each request, not when the server is created, so a test can change the reply between
     * two launches.
     */
    String answer;
    /**
     * Body of the latest request, written on the server's handler thread.
     */
    String requestBody;
    /**
     * Set on the test thread and decremented on the server thread, so it is volatile; while it is
     * above zero, each request is closed without a reply.
     */
    volatile int drops;

    /**
     * These static fields outlive a single test, so ads loaded by one test would otherwise show up
     * in another test's asserts.
     */
    @Before
    public void reset() {
        Splace_Activity.adItemList.clear();
        AdConfig.loaded = false;
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Serves the answer on this machine and hands MainApp a client that sends its request there. */
    void serve(String json) throws Exception {
        answer = json;
        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requestBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The post-decrement compares the old value, so drops = 6 drops exactly the first six
            // requests.
            if (drops-- > 0) {
                exchange.close(); // no answer: the client sees the connection drop
                return;
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String local = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        ((MainApp) RuntimeEnvironment.getApplication()).httpClient = new AsyncHttpClient() {
            @Override
            public RequestHandle post(String url, RequestParams params, ResponseHandlerInterface handler) {
                return super.post(local, params, handler);
            }
        };
    }

    /**
     * Builds one JSON ad entry, e.g. entry("1", true) gives "inter1", "banner1", "native1" and
     * "app1"; complete = false leaves out admob_appid, which the bad-answer test relies on.
     */
    static String entry(String n, boolean complete) {
        return "{\"app_name\":\"A" + n + "\",\"package_name\":\"p" + n + "\",\"app_icon\":\"i\",\"privacypolicy\":\"pp\","
                + "\"moreapps\":\"m\",\"admob_inter\":\"inter" + n + "\",\"admob_banner\":\"banner" + n + "\","
                + "\"admob_native\":\"native" + n + "\"" + (complete ? ",\"admob_appid\":\"app" + n + "\"}" : "}");
    }

    /** Runs the main looper until done holds, or 20 s have passed. */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 100 ms give the 20 s. On timeout it returns quietly and the caller's
        // asserts fail.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper until the launcher has started another screen, or 20 s have passed. */
    static Intent awaitNext(StartActivity activity) throws InterruptedException {
        // peek leaves the intent in place; get then removes it, so a later get sees only newer
        // starts.
        runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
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
    public void adSettingsFillConfigAndListAdmob() throws Exception {
        // Two complete entries: AdConfig should take the first one's ids, while adInfos keeps
        // both.
        serve("{\"success\":1,\"data\":[" + entry("1", true) + "," + entry("2", true) + "]}");
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        Intent next = awaitNext(activity);
        assertEquals(ZabukActivity.class.getName(), next.getComponent().getClassName());
        // Checks the form-encoded request names the app's own package.
        assertTrue(requestBody.contains("packagename=com.melroren.newstyle"));
        assertTrue(AdConfig.loaded);
        assertEquals("inter1", AdConfig.interstitialId);
        assertEquals("banner1", AdConfig.bannerId);
        assertEquals("native1", AdConfig.nativeId);
        assertEquals("app1", AdConfig.appId);
        assertEquals(2, MainApp.adInfos.size());
        assertEquals("p2", MainApp.adInfos.get(1).packageName);
        assertEquals(1, Splace_Activity.adItemList.size());
        assertEquals("admob", Splace_Activity.adItemList.get(0).network);
    }

    @Test
    public void badAnswerReportsFailureAndStillOpensSplash() throws Exception {
        // The entry lacks admob_appid, so the answer must count as a failure even though success
        // is 1.
        serve("{\"success\":1,\"data\":[" + entry("1", false) + "]}");
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        Intent next = awaitNext(activity);
        assertEquals(ZabukActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AdConfig.loaded);
        assertTrue(Splace_Activity.adItemList.isEmpty());

        // A success flag other than 1.
        answer = "{\"success\":0,\"data\":[" + entry("1", true) + "]}";
        activity = Robolectric.setupActivity(StartActivity.class);
        next = awaitNext(activity);
        assertEquals(ZabukActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AdConfig.loaded);
    }

    @Test
    public void retriedRequestOpensSplashOnlyWithItsResult() throws Exception {
        serve("{\"success\":1,\"data\":[" + entry("1", true) + "]}");
        // The HTTP client retries a dropped request five times itself; the ad client then retries it.
        drops = 6;
        List<Integer> adsAtSplash = new ArrayList<>();
        // openSplash is replaced so that each call records how many ads were listed at that
        // moment. An early call made before the retry finished would show up as 0.
        StartActivity activity = new StartActivity() {
            @Override
            public void openSplash() {
                adsAtSplash.add(Splace_Activity.adItemList.size());
            }
        };
        ((MainApp) RuntimeEnvironment.getApplication()).fetchAds(new StartActivity.StartListener(activity));
        runUntil(() -> adsAtSplash.contains(1));
        // Exactly one call, made after the single ad was listed.
        assertEquals(Collections.singletonList(1), adsAtSplash);
    }

    @Test
    public void splashOpensOnceWhenFailureIsReportedAgain() {
        // Built but not created; the failure is reported twice, yet the second get must find no
        // second start.
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).get();
        StartActivity.onAdsLoadFailed(activity);
        StartActivity.onAdsLoadFailed(activity);
        assertEquals(ZabukActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void splashLogsLinkParametersThenOpensSetup() {
        ShadowLog.clear();
        // The deep-link stub answers with the URL's query parameters as JSON, so ref=abc should be
        // logged as {"ref":"abc"}.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://fonts.test/open?ref=abc"));
        ActivityController<ZabukActivity> controller = Robolectric.buildActivity(ZabukActivity.class, intent).setup();
        assertTrue(ShadowLog.getLogsForTag("BRANCH SDK").stream().anyMatch(l -> l.msg.equals("{\"ref\":\"abc\"}")));
        ZabukActivity splash = controller.get();
        // Advances the looper's clock 3 s so that the delayed move to PrathamActivity runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(PrathamActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
