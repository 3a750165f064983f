/*
 * Activity hosting one WebView that shows a channel page whose URL arrives in the intent extra set
 * by startActivity. For each navigation, the anonymous AppWebViewCallback decides whether a scheme
 * handler, the login manager, an intent-scheme helper or the WebView itself takes the URL. Channel
 * URLs stay in the WebView, and anything else goes to the app's browser through openBrowser.
 * Lifecycle methods send the WebView to the foreground or background, and most callbacks that
 * could prompt the user check isForeground first. A login listener added in onCreate and removed
 * in onDestroy reloads the page whenever the login state changes.
 */
package net.daum.android.daum.home;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.daum.android.daum.R;
import net.daum.android.daum.accountmanage.AppLoginListener;
import net.daum.android.daum.accountmanage.AppLoginManager;
import net.daum.android.daum.accountmanage.SimpleAppLoginListener;
import net.daum.android.daum.app.activity.AppTaskUtils;
import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import net.daum.android.daum.browser.BrowserIntentExtras;
import net.daum.android.daum.browser.BrowserIntentUtils;
import net.daum.android.daum.browser.BrowserWebViewInfo;
import net.daum.android.daum.browser.WebViewUtils;
import net.daum.android.daum.browser.activity.OverlayActivityExtras;
import net.daum.android.daum.browser.controller.TaskSaveFavicon;
import net.daum.android.daum.delivery.DeliveryMainActivity;
import net.daum.android.daum.net.AppUrlCheckUtils;
import net.daum.android.daum.scheme.UriSchemeHandler;
import net.daum.android.daum.webkit.AppWebView;
import net.daum.android.daum.webkit.AppWebViewCallback;
import net.daum.android.daum.webkit.AppWebViewCallbackHelper;
import net.daum.android.daum.webkit.AppWebViewInfo;
import net.daum.android.daum.webkit.AppWebViewSettingsUtils;
import net.daum.android.framework.util.UiUtils;
import net.daum.mf.login.LoginStatus;

/**
 *  탭 정보 모음 페이지
 */
public class TotalChannelActivity extends DaumAppBaseActivity {
    public static final String DEFAULT_URL = "http://m.daum.net/channel/total?tab=recommend";
    /**
     * Intent extra key for the URL loaded in onCreate; startActivity is the one place that writes
     * it.
     */
    private static final String KEY_TOTAL_CHANNEL_URL = "key.total.channel.url";

    private View progressBar;
    private AppWebView webView;
    /**
     * Per-WebView state handed to initializeWebView when the view is set up in onCreate.
     */
    private AppWebViewInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_channel);

        info = new AppWebViewInfo();
        webView = (AppWebView) findViewById(R.id.webView);
        progressBar = findViewById(R.id.progress_bar);
        // The WebView is initialized with info before its settings are changed. The callback is
        // added before loadUrl so that the events of the first page reach it.
        webView.initializeWebView(info);
        AppWebViewSettingsUtils.updateWebViewSettings(this, webView, false, 100);
        // Without multiple-window support, links that ask for a new window load in this same
        // WebView.
        webView.getSettings().setSupportMultipleWindows(false);
        webView.addCallback(callback);

        String url = getIntent().getStringExtra(KEY_TOTAL_CHANNEL_URL);
        webView.loadUrl(url);

        // The listener is added here and removed in onDestroy, so login changes reload the page
        // for the whole life of the activity, including while it is paused.
        AppLoginManager.getInstance().addLoginListener(appLoginListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with onPause: the WebView goes back to the foreground and its timers resume.
        // Several callbacks below check isForeground before prompting or handling keys.
        webView.sendToForeground();
        webView.resumeTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.sendToBackground();
        // pauseTimers pauses layout, parsing and JavaScript timers for every WebView in the
        // process, not only this one, so it must be matched by resumeTimers in onResume.
        webView.pauseTimers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from onCreate so that no reload reaches this activity after it
        // is destroyed.
        AppLoginManager.getInstance().removeLoginListener(appLoginListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The action bar's up button behaves like the back key.
            case android.R.id.home: {
                onBackPressed();
                result = true;
                break;
            }
            default: {
                result = super.onOptionsItemSelected(item);
                break;
            }
        }
        return result;
    }

    /**
     * Callback for the page, navigation, error, permission and JavaScript-dialog events of the
     * WebView. It reads the outer webView field to tell whether the page is in the foreground.
     */
    private AppWebViewCallback callback = new AppWebViewCallback() {
        private AppWebViewCallbackHelper webViewCallbackHelper = new AppWebViewCallbackHelper();
        // Intent-scheme listener: nothing more happens on success, and a fallback URL opens in the
        // browser with retainActivity false.
        private AppWebViewCallbackHelper.OnIntentSchemeListener onIntentSchemeListener = new AppWebViewCallbackHelper.OnIntentSchemeListener() {
            @Override
            public void onIntentSchemeSuccess() {
            }

            @Override
            public void onBrowserFallbackUrl(String url) {
                openBrowser(url, false);
            }
        };

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The progress bar shown here is hidden again in onPageFinished.
            progressBar.setVisibility(View.VISIBLE);
            if (AppLoginManager.getInstance().onPageStartedWithWebView(TotalChannelActivity.this, view, url)) {
                return;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // true tells the WebView not to load the URL itself. The checks run in order, and the
            // first one that matches decides. Every empty branch keeps true, so these stay out of
            // the WebView: URLs taken by the scheme handler, the login manager or the
            // intent-scheme helper, the page's own current URL, and the two tiara hosts. Example:
            // a channel URL reaches isTotalChannelUrl and returns false, so it loads in place. Any
            // other http link falls through to openBrowser with retainActivity true.
            boolean override = true;

            Activity activity = TotalChannelActivity.this;
            if (UriSchemeHandler.shouldOverrideUrlLoading(activity, view, url)) {

            } else if (AppLoginManager.getInstance().shouldOverrideUrlLoadingWithWebView(activity, view, url)) {

            } else if (url.equals(view.getUrl())) {

            } else if (url.startsWith("http://tiara.daum.net")) {

            } else if (url.startsWith("http://track.tiara.daum.net")) {

            } else if (AppWebViewCallbackHelper.shouldOverrideUrlLoading(view, url, onIntentSchemeListener)) {

            } else if (AppUrlCheckUtils.isTotalChannelUrl(url)) {
                // 내부에서 처리한다.
                override = false;
            } else {
                // 나머지는 모두 브라우저로
                openBrowser(url, true);
            }

            return override;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            this.webViewCallbackHelper.onFormResubmission(view, dontResend, resend, webView.isForeground());
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            // foreground 상태일때만 Key Event 처리 여부를 판단함.
            // 그렇지 않으면 false 를 리턴함.
            boolean override = false;
            if (webView.isForeground()) {
                // On KitKat and later the default decision applies, below Honeycomb every key is
                // taken, and on the versions in between the result stays false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    override = super.shouldOverrideKeyEvent(view, event);
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    override = true;
                }
            }
            return override;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // When the WebView is missing or in the background, the SSL error is cancelled without
            // any prompt; otherwise the helper handles it with this callback.
            if(webView == null || !webView.isForeground()) {
                handler.cancel();
            } else {
                this.webViewCallbackHelper.onReceivedSslError(view, handler, error, this);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // On KitKat and later, a failed load with an unsupported scheme goes back through
            // shouldOverrideUrlLoading. That way the scheme and intent handlers there still get
            // the failing URL.
            if (errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (this.shouldOverrideUrlLoading(view, failingUrl)) {
                    return;
                }
            }
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            AppWebViewCallbackHelper.onReceivedHttpAuthRequest(view, handler, host, realm);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            // Same rule as SSL errors: a client certificate request is ignored, not prompted,
            // while the page is not in the foreground.
            if(webView == null || !webView.isForeground()) {
                request.ignore();
            } else {
                AppWebViewCallbackHelper.onReceivedClientCertRequest(TotalChannelActivity.this, view, request);
            }
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            this.webViewCallbackHelper.onGeolocationPermissionsHidePrompt();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin,
                                                       GeolocationPermissions.Callback callback) {
            this.webViewCallbackHelper.onGeolocationPermissionsShowPrompt(TotalChannelActivity.this,
                    origin, callback);
        }

        @Override
        public void getVisitedHistory(ValueCallback<String[]> callback) {
            AppWebViewCallbackHelper.getVisitedHistory(callback);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            // icon fetch가 가능한 컨텐츠 판별방법 필요
            if (WebViewUtils.isEmptyContent(view) == false) {
                // The favicon is saved under the current page URL only when the content is not
                // empty, an icon arrived, and the WebView has not been destroyed.
                if (null != icon && webView.isDestroyed() == false) {
                    new TaskSaveFavicon(view.getUrl(), icon).execute();
                }
            }
        }

        @Override
        public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
            // Storage quota requests are passed to the helper only while the page is in the
            // foreground; in the background this method does not call the quota updater.
            if (webView.isForeground()) {
                AppWebViewCallbackHelper.onReachedMaxAppCacheSize(TotalChannelActivity.this,
                        requiredStorage, quota, quotaUpdater);
            }
        }

        @Override
        public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota,
                                            long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
            if (webView.isForeground()) {
                AppWebViewCallbackHelper.onExceededDatabaseQuota(TotalChannelActivity.this,
                        url, databaseIdentifier, quota, estimatedDatabaseSize,
                        totalQuota, quotaUpdater);
            }
        }

        @Override
        public void onPermissionRequestCanceled(PermissionRequest request) {
            this.webViewCallbackHelper.onPermissionRequestCanceled(request);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            this.webViewCallbackHelper.onPermissionRequest(TotalChannelActivity.this, request);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            // Each JavaScript dialog goes to the helper first. When the helper returns false, the
            // superclass behaviour applies instead.
            return AppWebViewCallbackHelper.onJsPrompt(view, url, message, defaultValue, result) ? true : super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return AppWebViewCallbackHelper.onJsAlert(view, url, message, result) ? true : super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return AppWebViewCallbackHelper.onJsConfirm(view, url, message, result) ? true : super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
            return AppWebViewCallbackHelper.onJsBeforeUnload(view, url, message, result) ? true : super.onJsBeforeUnload(view, url, message, result);
        }
    };

    /**
     * Both login and logout reload the page so that it is fetched again under the new login state.
     */
    private AppLoginListener appLoginListener = new SimpleAppLoginListener() {
        @Override
        public void onLoginSuccess(LoginStatus loginStatus) {
            webView.reload();
        }

        @Override
        public void onLogoutSuccess(LoginStatus loginStatus) {
            webView.reload();
        }
    };

    /**
     * Opens a URL outside this WebView. On tablets it starts an overlay browser with the URL,
     * using the current page as referrer, and retainActivity is not used. Otherwise it first
     * finishes the app's activities except HomeActivity, DeliveryMainActivity and this class. It
     * then starts the full browser with the same referrer and passes retainActivity through: true
     * for ordinary links, false for intent-scheme fallbacks.
     */
    private void openBrowser(String url, boolean retainActivity) {
        if (UiUtils.isTablet(this)) {
            BrowserWebViewInfo browserWebViewInfo = new BrowserWebViewInfo();
            browserWebViewInfo.setUrl(url);
            browserWebViewInfo.setReferer(webView.getUrl());

            final Intent intent = BrowserIntentUtils.getOverlayIntent(this);
            OverlayActivityExtras extras = new OverlayActivityExtras();
            extras.webViewInfo = browserWebViewInfo;
            BrowserIntentUtils.startActivityAsOverlay(this, intent, extras);
        } else {
            AppTaskUtils.finishActivitiesExcept(HomeActivity.class, DeliveryMainActivity.class, TotalChannelActivity.class);

            final Intent intent = BrowserIntentUtils.getBrowserIntent(this);
            BrowserIntentExtras extras = new BrowserIntentExtras(url);
            extras.setBrowserReferrer(webView.getUrl());
            extras.setRetainActivity(retainActivity);
            BrowserIntentUtils.startActivityAsBrowser(this, intent, extras);
        }
    }

    @Override
    public String getActivityName() {
        return "TOTAL_CHANNEL";
    }

    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, TotalChannelActivity.class);
        // SINGLE_TOP together with REORDER_TO_FRONT brings an existing instance of this activity
        // to the front instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        intent.putExtra(KEY_TOTAL_CHANNEL_URL, url);

        context.startActivity(intent);
    }
}
