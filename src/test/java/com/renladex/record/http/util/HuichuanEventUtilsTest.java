/*
 * Tests that HuichuanEventUtils.reportAd posts its ad fields as JSON and that the reply reaches
 * its listener. Each test queues one reply on a MockWebServer, points requests at it, stores an
 * oaid, calls reportAd, then inspects the recorded request. The listener's outcome is checked only
 * through Robolectric's ShadowLog, by pumping the main looper until the expected text is logged
 * under the tag the listener uses.
 */
package com.renladex.record.http.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renladex.record.LocalServer;
import com.renladex.record.http.api.AdReportApi;
import com.renladex.record.util.CommonDataCacheUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class HuichuanEventUtilsTest {

    /**
     * JUnit builds a new test instance per test, so each test gets its own server, and stop()
     * shuts it down afterwards.
     */
    private final MockWebServer server = new MockWebServer();

    /** In the test body: App.onCreate has already set the production server. */
    private void useLocalServer(MockResponse reply) throws Exception {
        // The reply is queued before requests are redirected, so the first request that arrives
        // gets it.
        server.enqueue(reply);
        LocalServer.use(server);
        // The body's "oaid" is expected to equal this cached value.
        CommonDataCacheUtils.putString("local_oaid", "oaid-1");
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** The listener runs on the main looper: let it run until the tag logs {@code part}. */
    private static void awaitLog(String part) throws InterruptedException {
        // Up to 100 rounds of 50 ms gives about 5 s. The sleep gives OkHttp's background thread
        // time to post the answer, and idle() runs that answer on Robolectric's paused main
        // looper.
        for (int i = 0; i < 100 && !logged(part); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On timeout, the message lists every log under the tag so the actual outcome can be seen.
        assertTrue("no log with " + part + ": " + ShadowLog.getLogsForTag("111111"), logged(part));
    }

    private static boolean logged(String part) {
        return ShadowLog.getLogsForTag("111111").stream().anyMatch(l -> l.msg.contains(part));
    }

    @Test
    public void reportAdPostsTheAdFieldsAndAServerErrorReachesOnFail() throws Exception {
        // With a 500 reply, the request stub fails with an HttpException whose message starts
        // "HTTP 500", and the log check below expects that text.
        useLocalServer(new MockResponse().setResponseCode(500));
        HuichuanEventUtils.reportAd(2, 3, "1.5");

        // This returns null if no request arrives within 5 s, and the next line then fails with a
        // NullPointerException.
        var request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("/api/" + new AdReportApi().getApi(), request.getPath());
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals("oaid-1", body.get("oaid").getAsString());
        assertEquals(2, body.get("priorityType").getAsInt());
        assertEquals(3, body.get("adType").getAsInt());
        assertEquals("1.5", body.get("adEcpm").getAsString());
        awaitLog("doAdReport Exception=HTTP 500");
    }

    @Test
    public void anOkReplyIsParsedAndReachesOnSucceed() throws Exception {
        // The listener parses this body into its result type, and the log check expects the "data"
        // value x to appear.
        useLocalServer(new MockResponse().setBody("{\"code\":200,\"message\":\"ok\",\"data\":\"x\"}"));
        HuichuanEventUtils.reportAd(2, 3, "1.5");
        awaitLog("result=x");
        // Exactly one request shows the call was sent once, with no retry.
        assertEquals(1, server.getRequestCount());
    }
}
