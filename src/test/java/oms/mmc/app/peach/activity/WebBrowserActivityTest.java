/*
 * Robolectric test of the in-app browser. It starts the browser through its static start helper
 * and builds the activity from the captured intent. It then checks JavaScript is on, drives the
 * progress bar through the chrome client, and routes several URL kinds through the WebViewClient.
 * Last, it checks that back walks the WebView history and only finishes the activity once no
 * history is left. Each special link starts an intent, which getNextStartedActivity pops in order.
 */
package oms.mmc.app.peach.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import oms.mmc.fortunetelling.fate.peach_lib.R;

@RunWith(RobolectricTestRunner.class)
public class WebBrowserActivityTest {

    private static final String PAGE = "http://m.peach-site.example/Qinsuan/index2";

    @Test
    public void loadsThePageShowsProgressHandlesSpecialLinksAndGoesBackThroughHistory() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain Activity acts as caller so the exact intent built by start can be captured and
        // replayed.
        WebBrowserActivity.start(caller, PAGE);
        Intent open = shadowOf(caller).getNextStartedActivity();
        WebBrowserActivity activity = Robolectric.buildActivity(WebBrowserActivity.class, open).setup().get();
        WebView web = (WebView) activity.findViewById(R.id.layout_webview);
        ShadowWebView shadowWeb = shadowOf(web);
        assertEquals(PAGE, shadowWeb.getLastLoadedUrl());
        // JavaScript must be enabled for the loaded pages.
        assertTrue(web.getSettings().getJavaScriptEnabled());

        ProgressBar bar = (ProgressBar) activity.findViewById(R.id.web_progressbar);
        // Progress below 100 shows the bar with that value; 100 hides it.
        shadowWeb.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());
        shadowWeb.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());

        WebViewClient links = shadowWeb.getWebViewClient();
        // An ordinary http link is loaded in the same WebView and the method returns true.
        assertTrue(links.shouldOverrideUrlLoading(web, "http://m.peach-site.example/next"));
        assertEquals("http://m.peach-site.example/next", shadowWeb.getLastLoadedUrl());
        links.shouldOverrideUrlLoading(web, "wtai://wp/mc;10086");
        assertEquals("tel:10086", shadowOf(activity).getNextStartedActivity().getDataString());
        // Links on this host are handed to a fixed app package rather than loaded.
        links.shouldOverrideUrlLoading(web, "http://weixin.qq.com/r/peach");
        assertEquals("com.tencent.mm", shadowOf(activity).getNextStartedActivity().getPackage());
        // An .apk link is passed on unchanged to an outside app through its data URL.
        links.shouldOverrideUrlLoading(web, "http://m.peach-site.example/peach.apk");
        assertEquals("http://m.peach-site.example/peach.apk", shadowOf(activity).getNextStartedActivity().getDataString());
        links.shouldOverrideUrlLoading(web, "mqqwpa://im/chat?uin=1");
        // Any other scheme falls through to a plain ACTION_VIEW intent carrying the raw URL.
        Intent other = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        assertEquals("mqqwpa://im/chat?uin=1", other.getDataString());

        shadowWeb.setCanGoBack(true);
        // While history exists, back calls goBack once and keeps the activity open.
        activity.onBackPressed();
        assertEquals(1, shadowWeb.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowWeb.setCanGoBack(false);
        // Without history, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
