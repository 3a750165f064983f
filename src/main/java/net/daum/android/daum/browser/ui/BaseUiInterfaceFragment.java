/*
 * Supplies do-nothing implementations of the callbacks from the browser, web view, chrome, custom
 * web, login, task state, tab change, back-press and JavaScript interfaces the class declares, so
 * a subclass overrides only the callbacks it handles. Void methods have empty bodies, boolean
 * methods return false except onJsTimeout, which returns true, and methods returning objects
 * return null. Several overrides are declared final, which fixes them as no-ops for every
 * subclass. The fragment keeps no state of its own, so whatever reaches these methods is dropped
 * unless a subclass acts on it.
 */
package net.daum.android.daum.browser.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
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

import java.util.List;

import net.daum.android.daum.accountmanage.AppLoginListener;
import net.daum.android.daum.app.LayerFragment;
import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import net.daum.android.daum.browser.BrowserViewManager;
import net.daum.android.daum.browser.BrowserWebViewInfo;
import net.daum.android.daum.browser.jsobject.DaumAppsJavascriptInterface;
import net.daum.android.daum.browser.model.BrowserMetaData;
import net.daum.android.daum.webkit.IWebChromeClient;
import net.daum.android.daum.webkit.IWebCustomClient;
import net.daum.android.daum.webkit.IWebViewClient;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.impl.notice.LoginNotice;
import net.daum.mf.tiara.TaskStateManager;

/**
 * 브라우저 인터페이스 기본 구현
 */

public class BaseUiInterfaceFragment extends LayerFragment
        implements DaumAppBaseActivity.OnBackPressedFilter,
        BrowserViewManager.OnDataChangeListener,
        AppLoginListener,
        TaskStateManager.OnTaskChangeListener,
        IWebViewClient,
        IWebChromeClient,
        IWebCustomClient,
        DaumAppsJavascriptInterface.JsCallback {


    /**
     * Task state changes from TaskStateManager are ignored unless a subclass overrides these two
     * methods.
     */
    @Override
    public void onTaskBackground() {
    }

    @Override
    public void onTaskForeground() {
    }

    /**
     * Page meta data and each loaded resource URL are dropped here.
     */
    @Override
    public void onReceivedMeta(WebView webView, BrowserMetaData metaData, String url) {

    }

    @Override
    public void onLoadResource(WebView view, String url) {

    }

    /**
     * The tab list callbacks carry the affected tab info and, for add and undo, its position; none
     * of them changes anything in this class.
     */
    @Override
    public void onRemoveTab(BrowserWebViewInfo webViewInfo) {
    }

    @Override
    public void onRemoveTabAsUndoable(BrowserWebViewInfo webViewInfo) {
    }

    @Override
    public void onRemoveTabQuietly(BrowserWebViewInfo webViewInfo) {
    }

    @Override
    public void onClearTabs(List<BrowserWebViewInfo> webViewInfoList) {
    }

    @Override
    public void onAddTab(BrowserWebViewInfo webViewInfo, int position) {
    }

    @Override
    public void onUndoTab(BrowserWebViewInfo webViewInfo, int position) {
    }

    /**
     * Each JavaScript dialog handler returns false and leaves the JsResult untouched, so dialogs
     * are not handled by this class; a subclass that shows its own dialog overrides these.
     */
    @Override
    public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        return false;
    }

    @Override
    public boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {
        return false;
    }

    @Override
    public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
        return false;
    }

    @Override
    public boolean onJsBeforeUnload(WebView webView, String url, String message, JsResult result) {
        return false;
    }

    @Override
    public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {

    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {

    }

    /**
     * Returns false and never uses filePathCallback, so no file chooser is shown from this class.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        return false;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {

    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {

    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
    }

    @Override
    public void onHideCustomView() {
    }

    /**
     * Both video helpers return null, so no custom loading view or poster bitmap is supplied.
     */
    @Override
    public View getVideoLoadingProgressView() {
        return null;
    }

    @Override
    public void setupAutoFill(final Message msg) {

    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        return null;
    }

    /**
     * Returns false, reporting the console message as not consumed here.
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }

    /**
     * Final, so this three-argument console overload stays a no-op in every subclass; only the
     * ConsoleMessage overload can be overridden.
     */
    @Override
    public final void onConsoleMessage(String message, int lineNumber, String sourceID) {
        return;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {

    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {

    }

    @Override
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {

    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {

    }

    @Override
    public void onCloseWindow(WebView window) {

    }

    /**
     * The one boolean callback here that defaults to true instead of false.
     */
    @Override
    public boolean onJsTimeout() {
        return true;
    }

    @Override
    public void onReceivedLoginRequest(WebView webView, final String url, final String message, final String clientId) {

    }

    @Override
    public void onSelectionStart(final WebView webView) {

    }

    @Override
    public void onSelectionDone(final WebView webView) {

    }

    @Override
    public void onPageFinished(WebView view, final String url, final boolean isSuccess) {

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }

    @Override
    public void onPageCommitVisible(WebView view, final String url) {

    }

    /**
     * Null from either overload supplies no replacement response for the request.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        return null;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView webView, final WebResourceRequest webResourceRequest) {
        return null;
    }

    @Override
    public void shouldChangeOverlayUiLayout(final WebView webView, final int visible) {

    }

    @Override
    public void onFormResubmission(WebView webView, Message message, Message message1) {

    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String errorMessage, String url) {

    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {

    }

    @Override
    public void onReceivedHttpError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceResponse webResourceResponse) {

    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {

    }

    @Override
    public void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {

    }

    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String s, String s1) {
    }

    /**
     * Returns false, so key events are not claimed here.
     */
    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return false;
    }

    /**
     * Final and empty, so unhandled key events are dropped in every subclass.
     */
    @Override
    public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {

    }

    @Override
    public void onWebBackForwardListChanged(final WebView webView) {

    }

    @Override
    public void onScaleChanged(final WebView webView, final float oldScale, final float newScale) {

    }

    /**
     * Both URL loading overloads return false, so this class never claims a load for itself.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webResourceRequest) {
        return false;
    }

    /**
     * Returns false and leaves resultMsg unsent, so no new window is made by this class.
     */
    @Override
    public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return false;
    }

    @Override
    public void onRequestFocus(WebView webView) {

    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {

    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {

    }

    @Override
    public void onReceivedIcon(WebView webView, Bitmap icon) {

    }

    @Override
    public void onReceivedTouchIconUrl(WebView webView, String url, boolean precomposed) {

    }

    /**
     * Final and empty: neither cancelMsg nor continueMsg is sent, and subclasses cannot change
     * that.
     */
    @Override
    public final void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {

    }

    /**
     * The one- and two-argument openFileChooser overloads are final no-ops; only the
     * three-argument form can be overridden.
     */
    @Override
    @Deprecated
    public final void openFileChooser(ValueCallback<Uri> uploadMsg) {
    }

    @Override
    public final void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
    }

    /**
     * Scroll availability and scroll offsets are ignored here.
     */
    @Override
    public void onScrollAvailable(boolean scrollY) {
    }

    @Override
    public void onScrollChanged(WebView view, int l, int t, int oldl, int oldt) {
    }

    /**
     * Login, logout and mail creation results are all ignored; the status and error codes passed
     * on failure are not read by any code here.
     */
    @Override
    public void onLoginSuccess(LoginStatus loginStatus) {
    }

    @Override
    public void onLogoutSuccess(LoginStatus loginStatus) {
    }

    @Override
    public void onLogoutFail(int statusCode, String message) {

    }

    @Override
    public void onLoginFail(int statusCode, String message) {
    }

    @Override
    public void onMailCreationSuccess(String email) {
    }

    @Override
    public void onMailCreationFail(String errorCode) {

    }

    /**
     * Returns false, so this class asks for no login notice.
     */
    @Override
    public boolean shouldShowLoginNotice(LoginNotice loginNotice) {
        return false;
    }

    /**
     * Returns false, so back presses are not consumed here.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }
}
