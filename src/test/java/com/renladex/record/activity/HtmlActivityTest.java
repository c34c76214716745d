/*
 * Checks the web page screen: it shows the title and URL it is given and sets the agreement-viewed
 * cache flag. It also posts a review record to a MockWebServer, but only when an oaid is cached.
 * Each test hands the server to LocalServer before opening the screen, so any request the screen
 * sends lands on the server. stop then idles the main looper before shutting the server down.
 */
package com.renladex.record.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renladex.record.LocalServer;
import com.renladex.record.R;
import com.renladex.record.http.api.ReviewRecordApi;
import com.renladex.record.util.CommonDataCacheUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class HtmlActivityTest {

    /**
     * A new server is created for every test instance and shut down in stop, so queued replies and
     * request counts never leak between tests.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        // Also runs ButterKnife's posted debounce reset, which a looper reset would drop.
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
    }

    /**
     * Runs the full lifecycle with the "title" and "url" extras, then idles the main looper so
     * that posted work, such as the page load, has run before the caller asserts.
     */
    private static HtmlActivity open(String title, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class)
                .putExtra("title", title).putExtra("url", url);
        HtmlActivity activity = Robolectric.buildActivity(HtmlActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsThePageAndPostsTheReviewRecordWithTheCachedOaid() throws Exception {
        LocalServer.use(server);
        // A single queued reply answers the one request the screen is expected to send.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"message\":\"ok\",\"data\":null}"));
        CommonDataCacheUtils.putString("local_oaid", "oaid-1");

        HtmlActivity activity = open("用户协议", "http://example.test/a.html");
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        WebView web = activity.findViewById(R.id.wv_web);
        assertEquals("http://example.test/a.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(CommonDataCacheUtils.getBooleanChecked("is_look_xieyi", false));

        // takeRequest waits up to 5 s because the post is not made on the main looper. A null
        // result means nothing arrived within that time, and the next line then fails.
        var request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/" + new ReviewRecordApi().getApi(), request.getPath());
        // The body is parsed as JSON, so the check holds whatever the field order or spacing.
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals("oaid-1", body.get("oaid").getAsString());
    }

    @Test
    public void withoutOaidNothingIsPostedButTheFlagIsSetAndBackCloses() throws Exception {
        LocalServer.use(server);
        HtmlActivity activity = open("SDK共享清单", "http://example.test/sdk.html");
        // This real-time pause gives a request made off the main looper time to reach the server.
        // A count of 0 then means nothing was sent, not merely that nothing had arrived yet.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.getRequestCount());
        assertTrue(CommonDataCacheUtils.getBooleanChecked("is_look_xieyi", false));

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
