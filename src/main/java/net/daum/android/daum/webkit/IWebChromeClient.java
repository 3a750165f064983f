/*
 * Declares WebChromeClient-style callbacks as an interface, mirroring the platform signatures.
 * They cover page title and icons, JavaScript dialogs, progress, window creation and closing,
 * full-screen custom views, storage quotas, console output, geolocation and permission prompts,
 * and file choosers. TargetApi annotations mark the platform level each callback belongs to.
 */
package net.daum.android.daum.webkit;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

public interface IWebChromeClient {
	public void onReceivedIcon(WebView view, Bitmap icon);

	public void onReceivedTitle(WebView view, String title);

	/**
	 * Returning true means the implementer shows the dialog itself and must confirm or cancel
	 * result. Otherwise the page stays blocked on it.
	 */
	public boolean onJsAlert(WebView view, String url, String message, JsResult result);

	public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result);

	public boolean onJsConfirm(WebView view, String url, String message, JsResult result);

	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result);

	public void onSelectionStart(WebView view);

	public void onSelectionDone(WebView view);

	public void onProgressChanged(WebView view, int newProgress);

	public void onCloseWindow(WebView window);

	/**
	 * Reached because AppWebViewSettingsUtils enables multiple windows. Returning true obliges the
	 * implementer to send msg carrying the new WebView.
	 */
	public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message msg);

	@TargetApi(7)
	public void onHideCustomView();

	@TargetApi(7)
	public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

	@TargetApi(14)
	@Deprecated
	public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback);

	@TargetApi(7)
	public Bitmap getDefaultVideoPoster();

	@TargetApi(7)
	public View getVideoLoadingProgressView();

	/**
	 * WebStorageSizeManager.onExceededDatabaseQuota takes these same arguments plus a Context and
	 * decides through quotaUpdater.
	 */
	@Deprecated
	@TargetApi(5)
	public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater);

	/**
	 * WebStorageSizeManager.onReachedMaxAppCacheSize makes the decision from these values plus a
	 * Context.
	 */
	@Deprecated
	@TargetApi(7)
	public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater);

	@TargetApi(7)
	public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed);

	@Deprecated
	@TargetApi(7)
	public boolean onJsTimeout();

	@Deprecated
	@TargetApi(7)
	public void onConsoleMessage(String message, int lineNumber, String sourceID);

	@TargetApi(8)
	public boolean onConsoleMessage(ConsoleMessage consoleMessage);

	@TargetApi(7)
	public void getVisitedHistory(ValueCallback<String[]> callback);

	@TargetApi(5)
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback);

	@TargetApi(5)
	public void onGeolocationPermissionsHidePrompt();

	/**
	 * 웹에서 <input type="file"><input type="file" accept="image/*"> 등 파일 첨부 작업시 사용됨.
	 * */
	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture);
	/**
	 * The three openFileChooser overloads take accept type and capture, accept type only, or
	 * neither. Each hands back a single Uri through uploadMsg.
	 */
	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType);
	public void openFileChooser(ValueCallback<Uri> uploadMsg);

	/**
	 * 웹에서 <input type="file"> 등 파일 첨부 작업시 사용됨. 복수 선택도 가능.
	 * API Level 21 이상에서 사용이 가능하다. (Lollipop)
	 * */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);

	public void setupAutoFill(Message msg);


	/**
	 * The request must be granted or denied, or the page waits without an answer.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	void onPermissionRequest(PermissionRequest request);

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	void onPermissionRequestCanceled(PermissionRequest request);
}
