package com.dalnenix.lvmae;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 自定义WebView组件，继承系统WebView
 */

@SuppressLint("NewApi")
public class MyWebView extends WebView {
	private int mProgress = 100;	
	private boolean mIsLoading = false;
	private static final String APP_CACHE_DIRNAME = "/webcache";
    private String mLoadedUrl;
	private Context mContext;
    
	public MyWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Kept so the URL handler can start activities.
		this.mContext = context;
		initializeOptions(context);
	}
	public MyWebView(Context context) {
		super(context);
		this.mContext = context;
		initializeOptions(context);
	}
	
	/**
	 * Initializes the options of the web view
	 */
	public void initializeOptions(Context context) {

		WebSettings settings = this.getSettings();
		settings.setLoadsImagesAutomatically(true);
		// With overview mode, the page is laid out at its declared width, then zoomed out to fit
		// the screen.
		settings.setUseWideViewPort(true);// 关键点,让webview读取页面设置的具体宽度
		settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
		settings.setSaveFormData(true);
		settings.setSavePassword(true);
		settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		settings.setJavaScriptEnabled(true);		
		CookieManager.getInstance().setAcceptCookie(true);
		this.setVerticalScrollBarEnabled(false);
		this.setHorizontalScrollBarEnabled(false);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);// 设置缓存模式
		// 开启 Application Caches 功能
		settings.setAppCacheEnabled(true);
		// 开启 database storage API 功能
		settings.setDatabaseEnabled(true);
		// 开启 DOM storage API 功能
		settings.setDomStorageEnabled(true);
		// 加载图片
		settings.setLoadsImagesAutomatically(true);
		
		settings.setBuiltInZoomControls(true); // 启用内置缩放
		settings.setUseWideViewPort(true); // 让webview读取页面设置的宽度

		// The leading slash is needed because the absolute path has no trailing one, giving
		// "<files dir>/webcache". The database and app cache share this path, and the cache is
		// capped at 100 MiB (104,857,600 bytes).
		String cacheDirPath = context.getFilesDir().getAbsolutePath() + APP_CACHE_DIRNAME;

		// 设置 Application Caches 缓存大小
		settings.setAppCacheMaxSize(1024 * 1024 * 100);
		
		settings.setAllowFileAccess(true);

		// 设置数据库缓存路径
		settings.setDatabasePath(cacheDirPath);

		// 设置 Application Caches 缓存目录
		settings.setAppCachePath(cacheDirPath);

		settings.setAppCacheEnabled(true);		

		// Links that the page opens reach the view's own handler below.
		this.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return MyWebView.this.shouldOverrideUrlLoading(view, url);
			}
		});
	}
	
	
	/**
	 * A URL containing "tel:" starts a call to that link and is reported as handled; any other
	 * URL is left to the view to load.
	 */
	public boolean shouldOverrideUrlLoading(WebView view, String url) {

		//如果是电话链接,拨打电话
		if(url.contains("tel:")){
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(url));	
            mContext.startActivity(intent);   
            return true;
		}
	
		return false;
	}	
	

	
}
