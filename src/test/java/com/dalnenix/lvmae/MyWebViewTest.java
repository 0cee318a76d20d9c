/*
 * Robolectric tests that check MyWebView sets up its settings, cookies and scroll bars when
 * constructed, and that its WebViewClient turns tel: links into call intents while leaving other
 * URLs to the WebView. Each test builds its own Activity, so no state carries between tests.
 */
package com.dalnenix.lvmae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MyWebViewTest {

	@Test
	public void inflatedViewComesConfigured() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// An empty attribute set stands in for layout inflation and exercises the two-argument
		// constructor.
		MyWebView view = new MyWebView(activity, Robolectric.buildAttributeSet().build());
		WebSettings settings = view.getSettings();

		assertTrue(settings.getJavaScriptEnabled());
		assertTrue(settings.getDomStorageEnabled());
		assertTrue(settings.getDatabaseEnabled());
		// The database path is expected under the activity's files directory, so it depends on the
		// context.
		assertEquals(activity.getFilesDir().getAbsolutePath() + "/webcache", settings.getDatabasePath());
		assertEquals(WebSettings.LOAD_DEFAULT, settings.getCacheMode());
		assertTrue(settings.getUseWideViewPort());
		assertTrue(settings.getLoadWithOverviewMode());
		assertTrue(settings.getBuiltInZoomControls());
		assertTrue(CookieManager.getInstance().acceptCookie());
		assertFalse(view.isVerticalScrollBarEnabled());
		assertFalse(view.isHorizontalScrollBarEnabled());
	}

	@Test
	public void telLinkCallsItAndOtherLinksLoad() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MyWebView view = new MyWebView(activity);
		WebViewClient client = view.getWebViewClient();
		ShadowActivity shadow = shadowOf(activity);

		// True means the client handled the URL itself, and the shadow records the intent it
		// started.
		assertTrue(client.shouldOverrideUrlLoading(view, "tel:4001234567"));
		Intent call = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:4001234567", call.getDataString());

		assertFalse(client.shouldOverrideUrlLoading(view, "https://example.com/page"));
		// Null shows the https URL started no activity after the call intent was consumed.
		assertNull(shadow.getNextStartedActivity());
	}
}
