/*
 * Binds the shared DaumApps JavaScript bridge to one BrowserWebView, giving the base class that
 * view, its current URL and a home-page check.
 */
package net.daum.android.daum.browser.jsobject;

import android.content.Context;

import net.daum.android.daum.browser.ui.view.BrowserWebView;
import net.daum.android.daum.net.AppUrlCheckUtils;
import net.daum.android.daum.webkit.AppWebView;

public class BrowserJavascriptInterface extends DaumAppsJavascriptInterface {

    private BrowserWebView browserWebView;

    public BrowserJavascriptInterface(Context context, BrowserWebView browserWebView, JsCallback jsCallback) {
        super(context, jsCallback);
        this.browserWebView = browserWebView;
    }

    @Override
    public void reset() {
        super.reset();
        // After reset the view reference is gone, so isJavascriptAvailable reports false from then
        // on.
        browserWebView = null;
    }

    @Override
    protected AppWebView getWebView() {
        return browserWebView;
    }

    @Override
    protected String getUrl() {
        return browserWebView.getUrl();
    }

    @Override
    protected boolean isHome() {
        return AppUrlCheckUtils.isHomeUrl(browserWebView.getUrl());
    }

    @Override
    protected boolean isJavascriptAvailable() {
        // JavaScript counts as available only for a non-null view that is in the foreground and
        // not loading.
        return (browserWebView != null && browserWebView.isForeground() && !browserWebView.isLoading());
    }
}
