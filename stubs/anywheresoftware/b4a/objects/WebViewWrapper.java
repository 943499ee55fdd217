package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import anywheresoftware.b4a.BA;

/** Basic WebView: an android.webkit.WebView. */
public class WebViewWrapper extends ViewWrapper<WebView> {
	public void Initialize(BA ba, String eventName) {
		// JavaScript stays off; B4A's WebView enables it by default.
		innerInitialize(ba, eventName, new WebView(ba.context));
	}

	public void LoadUrl(String url) {
		getObject().loadUrl(url);
	}

	/** Relative links of the HTML resolve against the assets. */
	public void LoadHtml(String html) {
		getObject().loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
	}
}
