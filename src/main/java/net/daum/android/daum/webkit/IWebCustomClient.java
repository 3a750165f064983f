/*
 * Callbacks for scroll position changes and whether a WebView can currently scroll.
 */
package net.daum.android.daum.webkit;

import android.webkit.WebView;

public interface IWebCustomClient {
	public void onScrollAvailable(boolean available);
	public void onScrollChanged(WebView view, int l, int t, int oldl, int oldt);
}
