/*
 * A WebView bound to one Tab, extending NestedScrollWebView. It installs the tab's clients, a
 * download listener, a "daumApps" JavaScript interface and an optional loading progress bar, and
 * tracks its paused state, loading flag and a cached scale. Callers run initializeBrowserView
 * once; it is guarded by initialized. They then switch between resumeWebView and pauseWebView,
 * which act only when pausedWebView says the state changes. destroyBrowserView tears everything
 * down once, guarded by isDestroy, and onDetachedFromWindow calls it when setClearOnDetach was
 * used. After destruction, loading, pausing, resuming and back handling become no-ops.
 */
package net.daum.android.daum.browser.ui.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.WebViewSettings;
import net.daum.android.daum.browser.callback.BrowserFileDownloadListener;
import net.daum.android.daum.browser.callback.BrowserWebChromeClient;
import net.daum.android.daum.browser.callback.BrowserWebViewClient;
import net.daum.android.daum.browser.jsobject.DaumAppsJavascriptInterface;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.widget.ViewCompatUtils;
import net.daum.mf.common.lang.reflect.MethodInvoker;

public class BrowserView extends NestedScrollWebView {
	private Tab tab;
	/**
	 * Starts true, so the first resumeWebView really calls onResume, and isForeground reports
	 * false until then.
	 */
	private boolean pausedWebView = true;
	private BrowserFileDownloadListener downloadListener;
	private BrowserWebViewClient webViewClient;
    private BrowserWebChromeClient chromeClient;
    private ProgressBar loadingProgressBar;
    private DaumAppsJavascriptInterface daumAppsJavascriptInterface;
    /**
     * Generated once and never cleared, so the id survives destroyBrowserView and any later
     * re-initialization.
     */
    private String browserViewID;
    private boolean isDestroy;
    /**
     * Only setLoading changes this flag; nothing in this class sets it from page events.
     */
    private boolean loadingState;
    /**
     * 0 means no scale has been cached yet; see getWebViewScale.
     */
    private float webViewScale;
    private boolean initialized;
    /**
     * One-way flag: once set, detaching the view from its window destroys it.
     */
    private boolean clearOnDetach;
    /**
     * One-shot request, consumed by the next resumeWebView that reaches the reload step.
     */
    private boolean refreshWhenResume;
    public BrowserView(Context context) {
        super(context);
    }

    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrowserView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void initializeBrowserView(Tab tab, boolean createProgress) {
        // Does nothing for a null tab or a view already initialized. destroyBrowserView resets
        // initialized, so a later call starts from here again.
        if (tab == null || initialized) return;

        setBackgroundColor(Color.WHITE);

        initialized = true;

        this.tab = tab;

        if (browserViewID == null) {
            browserViewID = UUID.randomUUID().toString();
        }

        isDestroy = false;

        Context context = getContext();

        // Clients already assigned through the setters are kept and not replaced, but a new
        // download listener is always created.
        if (chromeClient == null) {
            chromeClient = new BrowserWebChromeClient(tab);
        }
        if (webViewClient == null) {
            webViewClient = new BrowserWebViewClient(tab);
        }

        downloadListener = new BrowserFileDownloadListener(tab);
        setBrowserWebViewClient(webViewClient);
        setBrowserWebChromeClient(chromeClient);
        setDownloadListener(downloadListener);

        // WebView settings follow the tab's private-browsing flag and text zoom at initialization
        // time. Later changes go through changePrivateBrowsing.
        WebViewSettings.updateWebViewSettings(context, this, tab.isPrivateBrowsing(), tab.getTextZoom());
        addJavascriptInterfaces(context);
        if (createProgress) {
            addProgressBar(context);
        }
    }

    private void addProgressBar(Context context) {
        // A determinate horizontal bar with range 0 to 100, hidden until someone else shows it and
        // feeds it progress.
        loadingProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        loadingProgressBar.setId(android.R.id.progress);
        loadingProgressBar.setIndeterminate(false);
        ViewCompatUtils.setBackgroundDrawable(loadingProgressBar, null);
        loadingProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_horizontal_gg));
        // mutate() gives this bar its own drawable state, so the alpha of 200 out of 255 does not
        // leak into other users of the same drawable resource.
        loadingProgressBar.getProgressDrawable().mutate().setAlpha(200);
        loadingProgressBar.setMax(100);
        loadingProgressBar.setVisibility(View.GONE);
        int progressHeight = getResources().getDimensionPixelSize(R.dimen.browser_progressbar_height);
        // A width of -1 is MATCH_PARENT, and the height comes from a dimension resource.
        addView(loadingProgressBar, -1, progressHeight);
    }

    @SuppressLint("AddJavascriptInterface")
    private void addJavascriptInterfaces(Context context) {
        daumAppsJavascriptInterface = new DaumAppsJavascriptInterface(context, tab);
        addJavascriptInterface(daumAppsJavascriptInterface, "daumApps");
    }

    private void removeJavascriptInterfaces() {
        // removeJavascriptInterface exists only from API 11. On older versions only the interface
        // object is reset below.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            removeJavascriptInterface("daumApps");
        }

        if (daumAppsJavascriptInterface != null) {
            daumAppsJavascriptInterface.reset();
            daumAppsJavascriptInterface = null;
        }
    }

    /**
     * Returns true only when a custom view was showing and has been hidden. Back handling and
     * pausing both use it.
     */
    public boolean hideCustomViewIfVisible(){
        if (isVisibleCustomView()) {
            chromeClient.onHideCustomView();
            return true;
        }
        return false;
    }

    /**
     * Passes the activity result to the chrome client, and returns false once the client has been
     * cleared by destruction.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent result) {
        if (chromeClient != null) {
            return chromeClient.onActivityResult(requestCode, resultCode, result);
        }
        return false;
    }

    public boolean isForeground() {
        return !pausedWebView;
    }

    /**
     * The context-menu listener is also removed, so a background view no longer reacts to long
     * presses.
     */
    public void sendToBackground() {
        pauseWebView();
        setOnCreateContextMenuListener(null);
    }

    public void sendToForeground() {
        resumeWebView();
    }

    public BrowserWebChromeClient getWebChromeClient() {
        return chromeClient;
    }

    public void setBrowserWebChromeClient(BrowserWebChromeClient browserWebChromeClient) {
        chromeClient = browserWebChromeClient;
        this.setWebChromeClient(chromeClient);
    }

    public BrowserWebViewClient getWebViewClient() {
        return webViewClient;
    }

    public void setBrowserWebViewClient(BrowserWebViewClient browserWebViewClient) {
        webViewClient = browserWebViewClient;
        this.setWebViewClient(webViewClient);
    }

    public String getBrowserViewID() {
        return browserViewID;
    }

    public boolean isLoading() {
        return loadingState;
    }

    public void setLoading(boolean loading) {
        loadingState = loading;
    }

    public void destroyBrowserView() {
        // Set destroy first so the view is torn down only once.
        if (isDestroy) return;
        isDestroy = true;

        // Removing child views also removes the progress bar. Clearing the listeners and clients
        // stops callbacks into the tab before the WebView itself is destroyed on the last line.
        removeAllViews();
        setDownloadListener(null);
        setWebViewClient(null);
        setWebChromeClient(null);
        setOnCreateContextMenuListener(null);
        removeJavascriptInterfaces();

        downloadListener = null;
        webViewClient = null;
        chromeClient = null;
        tab = null;
        daumAppsJavascriptInterface = null;

        // Resetting this lets initializeBrowserView run again on this instance.
        initialized = false;
        destroy();
    }

    public boolean isDestroy() {
        return isDestroy;
    }

    /**
     * Does nothing after destruction or for a null or empty url. A null referer gives a plain
     * load; otherwise the referer is sent as a "Referer" header.
     */
    public void loadRequest(String url, String referer) {
        if (isDestroy) {
            return;
        }
        try {
	        if (!TextUtils.isEmpty(url)) {
	            if (referer == null) {
	                loadUrl(url);
	            } else {
	                Map<String, String> extraHeaders = new HashMap<String, String>();
	                extraHeaders.put("Referer", referer);
	                loadUrl(url, extraHeaders);
	            }
	        }
        } catch (NullPointerException e) {
            // WebView may throw a NullPointerException here; it is ignored.
        }
    }

    public ProgressBar getLoadingProgressBar() {
        return loadingProgressBar;
    }

    public boolean isVisibleCustomView() {
        return chromeClient != null ? chromeClient.isCustomViewShowing() : false;
    }

    public void setWebViewScale(float scale) {
        webViewScale = scale;
    }

    /**
     * After destruction the cached value is returned without asking the WebView. Otherwise a value
     * of 0 is filled from getScale once. For example, a first call that reads 1.5 keeps returning
     * 1.5 until setWebViewScale changes it.
     */
    public float getWebViewScale() {
        if (isDestroy) {
            return webViewScale;
        }
        if (webViewScale == 0) {
            webViewScale = getScale();
        }
        return webViewScale;
    }

    /**
     * Does nothing after destruction or without a tab. The WebView resume step runs only when the
     * view was paused.
     */
    public void resumeWebView() {
        if (isDestroy || tab == null) {
            return;
        }
        if (pausedWebView) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                onResume();
            } else {
                // Before API 11 the WebView's onResume is called by reflection through
                // MethodInvoker.
                MethodInvoker.invokeMethod(WebView.class, this, "onResume");
            }

            // Cookie syncing and timers are touched only for tabs that are not in-browser tabs.
            // WebView timers are shared by all WebViews in the process.
            if (!tab.isInBrowserTab()) {
                CookieSyncManager.getInstance().startSync();
                resumeTimers();
            }
            pausedWebView = false;
        }
        // The glue refresh and the pending reload run on every call, even when the view was
        // already resumed.
        daumGlueDynamicContentRefreshIfNeeded();
        if (refreshWhenResume) {
            reload();
            refreshWhenResume = false;
        }
    }

    public void pauseWebView() {
        if (isDestroy || tab == null) {
            return;
        }
        // A visible custom view is hidden first, even when the view is already paused.
        hideCustomViewIfVisible();
        if (!pausedWebView) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                onPause();
            } else {
                MethodInvoker.invokeMethod(WebView.class, this, "onPause");
            }

            // Mirrors the resume branch: cookie sync and the shared timers stop only for tabs that
            // are not in-browser tabs.
            if (!tab.isInBrowserTab()) {
                CookieSyncManager.getInstance().stopSync();
                pauseTimers();
            }
            pausedWebView = true;
        }
    }

    /**
     * Back is handled in order: a custom view is closed first, then history is walked back, except
     * on the home tab. False means the caller should handle back itself.
     */
    public boolean onBackPressed() {
        if (isDestroy) return false;
        if (hideCustomViewIfVisible()) {
            return true;
        }
        if (tab != null && !tab.isHomeTab() && canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }
    
    public void daumGlueDynamicContentRefresh() {
        if (daumAppsJavascriptInterface != null) {
            daumAppsJavascriptInterface.daumGlueDynamicContentRefresh();
        }
    }
    
    public void daumGlueDynamicContentRefreshIfNeeded() {
        if (daumAppsJavascriptInterface != null) {
            daumAppsJavascriptInterface.daumGlueDynamicContentRefreshIfNeeded();
        }
    }

    public boolean isPrivateBrowsing() {
        return tab != null ? tab.isPrivateBrowsing() : false;
    }

    /**
     * The WebView settings change even when tab is null. Private mode turns off form and password
     * saving and the app cache, and loads with no cache.
     */
    public void changePrivateBrowsing(boolean privateMode) {
        if (tab !=null) {
            tab.setPrivateBrowsing(privateMode);
        }
        WebSettings settings = getSettings();
        settings.setSaveFormData(!privateMode);
        settings.setSavePassword(!privateMode);
        settings.setAppCacheEnabled(!privateMode);
        settings.setCacheMode(privateMode ? WebSettings.LOAD_NO_CACHE : WebSettings.LOAD_DEFAULT);
    }

    public void setClearOnDetach() {
        clearOnDetach = true;
    }

    public boolean isClearOnDetach() {
        return clearOnDetach;
    }

    public boolean isRefreshWhenResume() {
        return refreshWhenResume;
    }

    public void setRefreshWhenResume(boolean refreshWhenResume) {
        this.refreshWhenResume = refreshWhenResume;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching always reaches super first, and destroys the view only when setClearOnDetach
        // was called.
        if (clearOnDetach) {
            destroyBrowserView();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Scroll changes are passed to the WebView client. A NullPointerException from either call
        // is logged instead of propagated.
        try{
            super.onScrollChanged(l, t, oldl, oldt);
            if (webViewClient != null) {
                webViewClient.onScrollChanged(this, l,t,oldl,oldt);
            }
        }catch(NullPointerException e){
        	LogUtils.error(null, e);
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // On API 10 and below, the WebView's own configuration handling is skipped.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            super.onConfigurationChanged(newConfig);
        }
    }

    /**
     * Draws the whole view, including child views such as the progress bar, onto the given canvas.
     */
    public void drawContent(Canvas canvas) {
        draw(canvas);
    }
}
