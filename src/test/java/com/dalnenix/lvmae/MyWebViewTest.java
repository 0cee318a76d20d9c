package com.dalnenix.lvmae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyWebViewTest {

	@Test
	public void inflatedViewComesConfigured() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MyWebView view = new MyWebView(activity, Robolectric.buildAttributeSet().build());
		WebSettings settings = view.getSettings();

		assertTrue(settings.getJavaScriptEnabled());
		assertTrue(settings.getDomStorageEnabled());
		assertTrue(settings.getDatabaseEnabled());
		assertEquals(activity.getFilesDir().getAbsolutePath() + "/webcache", settings.getDatabasePath());
		assertEquals(WebSettings.LOAD_DEFAULT, settings.getCacheMode());
		assertTrue(settings.getUseWideViewPort());
		assertTrue(settings.getLoadWithOverviewMode());
		assertTrue(settings.getBuiltInZoomControls());
		assertTrue(CookieManager.getInstance().acceptCookie());
		assertFalse(view.isVerticalScrollBarEnabled());
		assertFalse(view.isHorizontalScrollBarEnabled());
	}
}
