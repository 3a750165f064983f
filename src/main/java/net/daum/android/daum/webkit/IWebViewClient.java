/*
 * Declares WebViewClient-style navigation and loading callbacks as an interface. They cover URL
 * override decisions, request interception, page start, commit and finish, several kinds of
 * errors, and SSL, HTTP auth and client certificate prompts. Scale and key events are included
 * too, and both string-URL and request-object forms appear, with the older ones marked deprecated.
 */
package net.daum.android.daum.webkit;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public interface IWebViewClient {
	/**
	 * Returning true keeps WebView from loading the URL itself.
	 */
	public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);
	@Deprecated
	public boolean shouldOverrideUrlLoading(WebView view, String url);
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request);
	@Deprecated
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public WebResourceResponse shouldInterceptRequest(WebView view, String url);

	public void onLoadResource(WebView view, String url);
	@TargetApi(Build.VERSION_CODES.M)
	public void onPageCommitVisible(WebView view, String url);
	/**
	 * Carries an extra isStop flag that the platform's two-argument form lacks.
	 */
	public void onPageFinished(WebView view, String url, boolean isStop);
	public void onPageStarted(WebView view, String url, Bitmap favicon);
	public void onFormResubmission(WebView view, Message dontResend, Message resend);
	public void doUpdateVisitedHistory(WebView view, String url, boolean isReload);
	public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm);
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
	public void onReceivedLoginRequest(WebView view, String realm, String account, String args);
	/**
	 * handler must be told to proceed or cancel, and the load waits until one is called.
	 */
	@TargetApi(Build.VERSION_CODES.FROYO)
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);
	@Deprecated
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
	@TargetApi(Build.VERSION_CODES.M)
	public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);
	@Deprecated
	public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg);
	@Deprecated
	public void onUnhandledKeyEvent(WebView view, KeyEvent event);
	@TargetApi(Build.VERSION_CODES.M)
	public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse);
	public void onScaleChanged(WebView view, float oldScale, float newScale);
	public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event);
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public void onReceivedClientCertRequest(WebView view, ClientCertRequest request);
}
