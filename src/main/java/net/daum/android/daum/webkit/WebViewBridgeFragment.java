/*
 * Bridges a WebView's engine callbacks to two listeners: the fragment itself, whose overridable
 * defaults fill the bottom of the class, and an optional parent found among its host fragment and
 * activity at attach time. Three fields hold the fan-out objects, a WebViewClient, a
 * WebChromeClient and a custom scroll client, and each callback runs the fragment's own handler
 * first and then the parent's. Void callbacks reach both, boolean ones stop at the first true, and
 * ones that return an object stop at the first non-null value. Page start, finish and error
 * callbacks also write to the status object from getLoadingStatus. A finished page schedules a
 * delayed scroll check on the main thread that is reported through the scroll fan-out.
 */
package net.daum.android.daum.webkit;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.daum.android.daum.app.LayerFragment;

/**
 * Subclasses override only the callbacks they need, since every interface method has a default
 * here; onTooManyRedirects, onUnhandledKeyEvent, the two short openFileChooser overloads and the
 * three-argument onConsoleMessage are final, so those defaults cannot be replaced.
 */
abstract class WebViewBridgeFragment extends LayerFragment implements IWebViewClient, IWebChromeClient, IWebCustomClient {

    /**
     * The parent listeners are set in onAttach and cleared in onDetach. Each stays null when no
     * host implements its interface, and then every fan-out of that kind reaches only this
     * fragment.
     */
    IWebViewClient parentWebViewClient;
    IWebChromeClient parentWebChromeClient;
    IWebCustomClient parentWebCustomClient;
    /**
     * Bound to the main looper so the delayed scroll check runs on the UI thread, where WebView
     * methods must be called. Posted runnables carry message code 0, so removeMessages(0) at page
     * start and page finish drops a check that is still waiting.
     */
    Handler checkScrollableHandler = new Handler(Looper.getMainLooper());

    /**
     * Called on every page start, page finish and main-frame error, so it must return a non-null
     * status object whenever the WebView can be loading.
     */
    abstract WebViewLoadingStatus getLoadingStatus();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each interface is resolved on its own, and the parent fragment wins over the activity.
        // For example, if the parent fragment implements only IWebViewClient and the activity
        // implements IWebChromeClient, view callbacks go to the fragment and chrome callbacks go
        // to the activity. The custom client stays null unless one of them implements it.
        if (getParentFragment() instanceof IWebViewClient) {
            parentWebViewClient = (IWebViewClient) getParentFragment();
        } else if (getActivity() instanceof IWebViewClient) {
            parentWebViewClient = (IWebViewClient) getActivity();
        }
        if (getParentFragment() instanceof IWebChromeClient) {
            parentWebChromeClient = (IWebChromeClient) getParentFragment();
        } else if (getActivity() instanceof IWebChromeClient) {
            parentWebChromeClient = (IWebChromeClient) getActivity();
        }
        if (getParentFragment() instanceof IWebCustomClient) {
            parentWebCustomClient = (IWebCustomClient) getParentFragment();
        } else if (getActivity() instanceof IWebCustomClient) {
            parentWebCustomClient = (IWebCustomClient) getActivity();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach the fan-outs still call this fragment's own handlers, but nothing reaches
        // the former host.
        parentWebViewClient = null;
        parentWebChromeClient = null;
        parentWebCustomClient = null;
    }

    /**
     * Fan-out for the scroll callbacks. The page-finished scroll check reports through it, so a
     * subclass and its parent both learn whether the page can scroll.
     */
    protected final IWebCustomClient webCustomClient = new IWebCustomClient() {
        // Points at the enclosing fragment, so its scroll overrides run before the parent's.
        private IWebCustomClient iWebCustomClient = WebViewBridgeFragment.this;

        @Override public void onScrollChanged(WebView view, int l, int t, int oldl, int oldt) {
            iWebCustomClient.onScrollChanged(view, l, t, oldl, oldt);
            if (parentWebCustomClient != null) {
                parentWebCustomClient.onScrollChanged(view, l, t, oldl, oldt);
            }
        }

        @Override public void onScrollAvailable(boolean scrollAvailale) {
            iWebCustomClient.onScrollAvailable(scrollAvailale);
            if (parentWebCustomClient != null) {
                parentWebCustomClient.onScrollAvailable(scrollAvailale);
            }
        }
    };

    /**
     * These defaults do nothing; subclasses override them to react to scroll position or
     * scrollability.
     */
    @Override public void onScrollChanged(WebView view, int l, int t, int oldl, int oldt) { }
    @Override public void onScrollAvailable(boolean scrollAvailale) { }

    /**
     * Fan-out WebViewClient. Every callback asks this fragment first and the parent second, and
     * some also update the loading status or schedule the scroll check.
     */
    protected final WebViewClient webViewClient = new WebViewClient() {
        private IWebViewClient iWebViewClient = WebViewBridgeFragment.this;

        @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A true from this fragment ends the search, so the parent is never asked about that
            // URL.
            if (iWebViewClient.shouldOverrideUrlLoading(view, url)) return true;
            if (parentWebViewClient != null && parentWebViewClient.shouldOverrideUrlLoading(view, url)) return true;
            return false;
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (iWebViewClient.shouldOverrideUrlLoading(view, request)) return true;
            if (parentWebViewClient != null && parentWebViewClient.shouldOverrideUrlLoading(view, request)) return true;
            // If neither request overload claims the load, its URL goes to the string overload
            // above, so each listener is asked a second time through the deprecated form. For
            // example, a subclass that overrides only the string form still intercepts navigation
            // on API 24 and later.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Drops a scroll check left over from the previous page, so it cannot report on a page
            // that is being replaced.
            checkScrollableHandler.removeMessages(0);
            // The status is updated before the listeners run, so they already see the new page as
            // started.
            getLoadingStatus().updateState(1);
            iWebViewClient.onPageStarted(view, url, favicon);
            if (parentWebViewClient != null) {
                parentWebViewClient.onPageStarted(view, url, favicon);
            }
        }

        @Override public void onPageFinished(WebView view, String url) {
            WebViewLoadingStatus loadingStatus = getLoadingStatus();
            // Read before the update below, so listeners learn whether loading had been marked as
            // started before this finish was recorded.
            boolean loadingStart = loadingStatus.isStarted();
            // A load that was stopped or hit an error keeps that state; state 2 is recorded only
            // otherwise.
            if (!loadingStatus.isStop() && !loadingStatus.isError()) {
                loadingStatus.updateState(2);
            }
            iWebViewClient.onPageFinished(view, url, loadingStart);
            if (parentWebViewClient != null) {
                parentWebViewClient.onPageFinished(view, url, loadingStart);
            }

            // Only one check waits at a time. Finish events that arrive within 100 ms of each
            // other restart the delay, so only the last one reports.
            checkScrollableHandler.removeMessages(0);
            if (view instanceof AppWebView) {
                // The check waits 100 ms after the listeners have run, then asks the AppWebView
                // whether it can scroll vertically and sends the answer through webCustomClient.
                // Views of any other type get no check.
                checkScrollableHandler.postDelayed(
                    () -> webCustomClient.onScrollAvailable(((AppWebView) view).canVerticalScrollAvailable()), 100L);
            }
        }

        @Override public void onLoadResource(WebView view, String url) {
            iWebViewClient.onLoadResource(view, url);
            if (parentWebViewClient != null) {
                parentWebViewClient.onLoadResource(view, url);
            }
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override public void onPageCommitVisible(WebView view, String url) {
            iWebViewClient.onPageCommitVisible(view, url);
            if (parentWebViewClient != null) {
                parentWebViewClient.onPageCommitVisible(view, url);
            }
        }

        @SuppressWarnings("deprecation")
        @Override public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // The first non-null response wins. When both listeners return null, the result is
            // null and the WebView loads the resource itself.
            WebResourceResponse response = iWebViewClient.shouldInterceptRequest(view, url);
            if (response != null) return response;

            if (parentWebViewClient != null) {
                response = parentWebViewClient.shouldInterceptRequest(view, url);
                if (response != null) return response;
            }

            return null;
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            WebResourceResponse response = iWebViewClient.shouldInterceptRequest(view, request);
            if (response != null) return response;

            if (parentWebViewClient != null) {
                response = parentWebViewClient.shouldInterceptRequest(view, request);
                if (response != null) return response;
            }
            // The same fallback as for URL overriding: after both request overloads return null,
            // each listener's string overload is asked.
            return shouldInterceptRequest(view, request.getUrl().toString());
        }

        @Override public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
            // The fragment's own handler is final and sends cancelMsg, so the redirect loop is
            // already cancelled when the parent is called.
            iWebViewClient.onTooManyRedirects(view, cancelMsg, continueMsg);
            if (parentWebViewClient != null) {
                parentWebViewClient.onTooManyRedirects(view, cancelMsg, continueMsg);
            }
        }

        @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Both error paths record the same value, 32. On API 23 and later, main-frame errors
            // also arrive here through the overload below.
            getLoadingStatus().updateState(32);
            iWebViewClient.onReceivedError(view, errorCode, description, failingUrl);
            if (parentWebViewClient != null) {
                parentWebViewClient.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            iWebViewClient.onReceivedError(view, request, error);
            if (parentWebViewClient != null) {
                parentWebViewClient.onReceivedError(view, request, error);
            }
            // Only main-frame failures are passed to the legacy overload, which records the error
            // state and notifies both listeners again with code, description and URL. Failed
            // subresources reach listeners only through this request form and leave the loading
            // status unchanged.
            if (request.isForMainFrame()) {
                onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            }
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // Only a main-frame HTTP error marks the status. A failing image or script still
            // notifies the listeners but does not change the page's state.
            if (request.isForMainFrame()) {
                getLoadingStatus().updateState(32);
            }
            iWebViewClient.onReceivedHttpError(view, request, errorResponse);
            if (parentWebViewClient != null) {
                parentWebViewClient.onReceivedHttpError(view, request, errorResponse);
            }
        }

        @Override public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            // The fragment's default sends dontResend before the parent is called, so unless a
            // subclass overrides it the form is not resubmitted.
            iWebViewClient.onFormResubmission(view, dontResend, resend);
            if (parentWebViewClient != null) {
                parentWebViewClient.onFormResubmission(view, dontResend, resend);
            }
        }

        @Override public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            iWebViewClient.doUpdateVisitedHistory(view, url, isReload);
            if (parentWebViewClient != null) {
                parentWebViewClient.doUpdateVisitedHistory(view, url, isReload);
            }
        }

        @TargetApi(Build.VERSION_CODES.FROYO)
        @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Self first: with the default handler this fragment cancels the SSL handler, so the
            // parent receives a handler that has already been answered.
            iWebViewClient.onReceivedSslError(view, handler, error);
            if (parentWebViewClient != null) {
                parentWebViewClient.onReceivedSslError(view, handler, error);
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            // Client certificate and HTTP auth requests follow the same order, and the fragment's
            // defaults cancel both before the parent is called.
            iWebViewClient.onReceivedClientCertRequest(view, request);
            if (parentWebViewClient != null) {
                parentWebViewClient.onReceivedClientCertRequest(view, request);
            }
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            iWebViewClient.onReceivedHttpAuthRequest(view, handler, host, realm);
            if (parentWebViewClient != null) {
                parentWebViewClient.onReceivedHttpAuthRequest(view, handler, host, realm);
            }
        }

        @Override public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            // Returning true keeps the key from the WebView. When both listeners return false, the
            // WebView handles it.
            if (iWebViewClient.shouldOverrideKeyEvent(view, event)) return true;
            if (parentWebViewClient != null && parentWebViewClient.shouldOverrideKeyEvent(view, event)) return true;
            return false;
        }

        @Override public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
            // Neither listener is consulted here; only the base WebViewClient behaviour runs,
            // which matches the fragment's final empty override.
            super.onUnhandledKeyEvent(view, event);
        }

        @Override public void onScaleChanged(WebView view, float oldScale, float newScale) {
            iWebViewClient.onScaleChanged(view, oldScale, newScale);
            if (parentWebViewClient != null) {
                parentWebViewClient.onScaleChanged(view, oldScale, newScale);
            }
        }

        @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
        @Override public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
            iWebViewClient.onReceivedLoginRequest(view, realm, account, args);
            if (parentWebViewClient != null) {
                parentWebViewClient.onReceivedLoginRequest(view, realm, account, args);
            }
        }
    };

    /**
     * Fan-out WebChromeClient, with the same self-then-parent order and the same rules for
     * booleans and returned objects as the view client.
     */
    protected final WebChromeClient webChromeClient = new WebChromeClient() {
        private IWebChromeClient iWebChromeClient = WebViewBridgeFragment.this;

        @Override public void onProgressChanged(WebView view, int newProgress) {
            iWebChromeClient.onProgressChanged(view, newProgress);
            if (parentWebChromeClient != null) {
                parentWebChromeClient.onProgressChanged(view, newProgress);
            }
        }

        @Override public void onReceivedTitle(WebView view, String title) {
            iWebChromeClient.onReceivedTitle(view, title);
            if (parentWebChromeClient != null) {
                parentWebChromeClient.onReceivedTitle(view, title);
            }
        }

        @Override public void onReceivedIcon(WebView view, Bitmap icon) {
            iWebChromeClient.onReceivedIcon(view, icon);
            if (parentWebChromeClient != null) {
                parentWebChromeClient.onReceivedIcon(view, icon);
            }
        }

        @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
        @Override public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
            iWebChromeClient.onReceivedTouchIconUrl(view, url, precomposed);
            if (parentWebChromeClient != null) {
                parentWebChromeClient.onReceivedTouchIconUrl(view, url, precomposed);
            }
        }

        @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
        @Override public void onShowCustomView(View view, CustomViewCallback callback) {
            iWebChromeClient.onShowCustomView(view, callback);
            if (parentWebChromeClient != null) {
                parentWebChromeClient.onShowCustomView(view, callback);
            }
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        @Override public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
            iWebChromeClient.onShowCustomView(view, requestedOrientation, callback);
            if (parentWebChromeClient != null) {
                parentWebChromeClient.onShowCustomView(view, requestedOrientation, callback);
            }
        }

        @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
        @Override public void onHideCustomView() {
            iWebChromeClient.onHideCustomView();
            if (parentWebChromeClient != null) {
                parentWebChromeClient.onHideCustomView();
            }
        }

        @Override public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // A listener that returns true takes charge of resultMsg. When both return false, no
            // new window is opened.
            if (iWebChromeClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg)) return true;
            if (parentWebChromeClient != null && parentWebChromeClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg)) return true;
            return false;
        }

        @Override public void onRequestFocus(WebView view) {
            iWebChromeClient.onRequestFocus(view);
            if (parentWebChromeClient != null) {
                parentWebChromeClient.onRequestFocus(view);
            }
        }

        @Override public void onCloseWindow(WebView window) {
            iWebChromeClient.onCloseWindow(window);
            if (parentWebChromeClient != null) {
                parentWebChromeClient.onCloseWindow(window);
            }
        }

        @Override public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // A listener that returns true must complete the JsResult itself. When both return
            // false, the WebView shows its own dialog.
            if (iWebChromeClient.onJsAlert(view, url, message, result)) return true;
            if (parentWebChromeClient != null && parentWebChromeClient.onJsAlert(view, url, message, result)) return true;
            return false;
        }

        @Override public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            if (iWebChromeClient.onJsConfirm(view, url, message, result)) return true;
            if (parentWebChromeClient != null && parentWebChromeClient.onJsConfirm(view, url, message, result)) return true;
            return false;
        }

        @Override public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            if (iWebChromeClient.onJsPrompt(view, url, message, defaultValue, result)) return true;
            if (parentWebChromeClient != null && parentWebChromeClient.onJsPrompt(view, url, message, defaultValue, result)) return true;
            return false;
        }

        @Override public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
            if (iWebChromeClient.onJsBeforeUnload(view, url, message, result)) return true;
            if (parentWebChromeClient != null && parentWebChromeClient.onJsBeforeUnload(view, url, message, result)) return true;
            return false;
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
            // Both listeners receive the same QuotaUpdater, and the fragment's default answers it
            // first with the current quota.
            iWebChromeClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedSize, totalUsedQuota, quotaUpdater);
            if (parentWebChromeClient != null) {
                parentWebChromeClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedSize, totalUsedQuota, quotaUpdater);
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
            iWebChromeClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            if (parentWebChromeClient != null) {
                parentWebChromeClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            }
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // The same geolocation callback goes to both listeners; the fragment's default leaves
            // it unanswered for the parent to handle.
            iWebChromeClient.onGeolocationPermissionsShowPrompt(origin, callback);
            if (parentWebChromeClient != null) {
                parentWebChromeClient.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        }

        @Override public void onGeolocationPermissionsHidePrompt() {
            iWebChromeClient.onGeolocationPermissionsHidePrompt();
            if (parentWebChromeClient != null) {
                parentWebChromeClient.onGeolocationPermissionsHidePrompt();
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override public void onPermissionRequest(PermissionRequest request) {
            // With the fragment's default the request is denied before the parent sees it, so
            // granting needs a subclass override.
            iWebChromeClient.onPermissionRequest(request);
            if (parentWebChromeClient != null) {
                parentWebChromeClient.onPermissionRequest(request);
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override public void onPermissionRequestCanceled(PermissionRequest request) {
            iWebChromeClient.onPermissionRequestCanceled(request);
            if (parentWebChromeClient != null) {
                parentWebChromeClient.onPermissionRequestCanceled(request);
            }
        }

        @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
        @Override public boolean onJsTimeout() {
            if (iWebChromeClient.onJsTimeout()) return true;
            if (parentWebChromeClient != null && parentWebChromeClient.onJsTimeout()) return true;
            return true;
        }

        @TargetApi(Build.VERSION_CODES.FROYO)
        @Override public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            if (iWebChromeClient.onConsoleMessage(consoleMessage)) return true;
            if (parentWebChromeClient != null && parentWebChromeClient.onConsoleMessage(consoleMessage)) return true;
            return false;
        }

        @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
        @Override public Bitmap getDefaultVideoPoster() {
            // The first non-null poster wins. When both return null, the WebView uses its own
            // default.
            Bitmap videoPoster = iWebChromeClient.getDefaultVideoPoster();
            if (videoPoster != null) return videoPoster;
            if (parentWebChromeClient != null) {
                videoPoster = parentWebChromeClient.getDefaultVideoPoster();
                if (videoPoster != null) return videoPoster;
            }
            return null;
        }

        @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
        @Override public View getVideoLoadingProgressView() {
            View progressView = iWebChromeClient.getVideoLoadingProgressView();
            if (progressView != null) return progressView;
            if (parentWebChromeClient != null) {
                progressView = parentWebChromeClient.getVideoLoadingProgressView();
                if (progressView != null) return progressView;
            }
            return null;
        }

        @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
        @Override public void getVisitedHistory(ValueCallback<String[]> callback) {
            iWebChromeClient.getVisitedHistory(callback);
            if (parentWebChromeClient != null) {
                parentWebChromeClient.getVisitedHistory(callback);
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Only this fragment is asked, and its answer is returned directly; file chooser
            // requests from this path never reach the parent.
            return iWebChromeClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }

        @Deprecated
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            // The older file-chooser entry points fill in missing arguments with null and lead
            // into the three-argument form, so listeners handle only that one.
            openFileChooser(uploadMsg, null);
        }

        @Deprecated
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            openFileChooser(uploadMsg, acceptType, null);
        }

        @Deprecated
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // The fragment's default answers uploadMsg with null before the parent is called.
            iWebChromeClient.openFileChooser(uploadMsg, acceptType, capture);
            if (parentWebChromeClient != null) {
                parentWebChromeClient.openFileChooser(uploadMsg, acceptType, capture);
            }
        }

        public void setupAutoFill(Message msg) {
            // These three callbacks carry no override annotation and forward in the same
            // self-then-parent order as the other void callbacks.
            iWebChromeClient.setupAutoFill(msg);
            if (parentWebChromeClient != null) {
                parentWebChromeClient.setupAutoFill(msg);
            }
        }

        public void onSelectionStart(WebView view) {
            iWebChromeClient.onSelectionStart(view);
            if (parentWebChromeClient != null) {
                parentWebChromeClient.onSelectionStart(view);
            }
        }

        public void onSelectionDone(WebView view) {
            iWebChromeClient.onSelectionDone(view);
            if (parentWebChromeClient != null) {
                parentWebChromeClient.onSelectionDone(view);
            }
        }
    };

    /**
     * The fragment's chrome defaults begin here: void callbacks do nothing, booleans return false
     * and views return null, so a callback that is not overridden leaves the decision to the
     * parent or to the WebView.
     */
    @Override public void onProgressChanged(WebView view, int newProgress) { }
    @Override public void onReceivedTitle(WebView view, String title) { }
    @Override public void onReceivedIcon(WebView view, Bitmap icon) { }

    @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
    @Override public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) { }

    @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
    @Override public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) { }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override @Deprecated
    public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) { }

    @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
    @Override public void onHideCustomView() { }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        return false;
    }

    @Override public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return false;
    }

    @Override public void onRequestFocus(WebView view) { }

    @Override public void onCloseWindow(WebView window) { }

    @Override public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }

    @Override public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return false;
    }

    @Override public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return false;
    }

    @Override public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        return false;
    }

    @Override
    @Deprecated
    @TargetApi(Build.VERSION_CODES.ECLAIR)
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // Grants no extra space: the updater is answered with the quota already in force.
        quotaUpdater.updateQuota(quota);
    }

    @Override
    @Deprecated
    @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        // Same as the database case: the existing cache quota is kept.
        quotaUpdater.updateQuota(quota);
    }

    @TargetApi(Build.VERSION_CODES.ECLAIR)
    @Override public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) { }

    @TargetApi(Build.VERSION_CODES.ECLAIR)
    @Override public void onGeolocationPermissionsHidePrompt() { }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override public void onPermissionRequest(PermissionRequest request) {
        // Denies every web-content permission request unless a subclass overrides this method.
        request.deny();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override public void onPermissionRequestCanceled(PermissionRequest request) { }

    @Override @Deprecated
    public final void onConsoleMessage(String message, int lineNumber, String sourceID) { }

    @TargetApi(Build.VERSION_CODES.FROYO)
    @Override public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }

    @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
    @Override @Deprecated
    public boolean onJsTimeout() {
        return true;
    }

    @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
    @Override public Bitmap getDefaultVideoPoster() {
        return null;
    }

    @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
    @Override public View getVideoLoadingProgressView() {
        return null;
    }

    @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
    @Override public void getVisitedHistory(ValueCallback<String[]> callback) { }

    @Override @Deprecated
    public final void openFileChooser(ValueCallback<Uri> uploadMsg) { }
    @Override @Deprecated
    public final void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) { }
    @Override
    @Deprecated
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // Answering with null ends the request without a selected file.
        uploadMsg.onReceiveValue(null);
    }

    @Override public void setupAutoFill(Message msg) { }
    @Override public void onSelectionStart(WebView view) { }
    @Override public void onSelectionDone(WebView view) { }

    @Override public void onPageStarted(WebView view, String url, Bitmap favicon) { }
    /**
     * The extra andPageStart flag is filled by the fan-out from the status as it was read before
     * the finish was recorded.
     */
    @Override public void onPageFinished(WebView view, String url, boolean andPageStart) { }
    @Override public void onLoadResource(WebView view, String url) { }

    @TargetApi(Build.VERSION_CODES.M)
    @Override public void onPageCommitVisible(WebView view, String url) { }

    @Override @Deprecated
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return null;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return null;
    }

    @Override public final void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        // Sending cancelMsg to its target stops the redirect loop. The method is final, so
        // subclasses cannot let the redirects continue.
        cancelMsg.sendToTarget();
    }

    @Override @Deprecated
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) { }

    @TargetApi(Build.VERSION_CODES.M)
    @Override public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) { }

    @TargetApi(Build.VERSION_CODES.M)
    @Override public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) { }

    @Override public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        // Sending dontResend stops the form from being posted again.
        dontResend.sendToTarget();
    }

    @Override public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) { }

    @TargetApi(Build.VERSION_CODES.FROYO)
    @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling refuses the page that has the certificate error.
        handler.cancel();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        // Cancelling continues without a client certificate.
        request.cancel();
    }

    @Override public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        // Cancelling the HTTP auth request sends no credentials.
        handler.cancel();
    }

    @Override public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return false;
    }

    /**
     * A final no-op; the fan-out calls the base WebViewClient instead.
     */
    @Override public final void onUnhandledKeyEvent(WebView view, KeyEvent event) { }

    @Override public void onScaleChanged(WebView view, float oldScale, float newScale) { }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    @Override public void onReceivedLoginRequest(WebView view, String realm, String account, String args) { }

    @TargetApi(Build.VERSION_CODES.N)
    @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }

    @Override @Deprecated
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Also reached through the request overload's fallback on API 24 and later, so overriding
        // only this form covers every API level.
        return false;
    }
}
