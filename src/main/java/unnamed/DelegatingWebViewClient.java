package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import net.daum.mf.login.model.DaumLoginResult;
import net.daum.mf.login.model.DaumLoginSdkException;
import net.daum.mf.login.ui.DaumLoginBridgeActivity;
import net.daum.mf.login.ui.DaumLoginWebviewActivity;
import net.daum.mf.login.ui.widget.DaumLoginLimitedSizeFrameLayout;

public final class DelegatingWebViewClient extends WebViewClient {
    public static final int DEFAULT_KIND = 0;
    // Selects which behaviour this client has; kind 4 forwards everything to a wrapped WebViewClient.
    public final int kind;
    /**
     * Receives the callbacks, and its runtime type must match kind: AdWebView for 0,
     * DaumLoginBridgeActivity for 1, LoginContinuation for 2, DaumLoginWebviewActivity for 3,
     * WebViewClient for 4, NativeBridge for 5 and AdBridge for 6. A mismatched pair fails with a
     * ClassCastException on the first callback whose branch casts it.
     */
    public final Object delegate;

    /**
     * Wrapping constructor: every callback that has a kind 4 branch is forwarded to this client.
     */
    public DelegatingWebViewClient(WebViewClient delegate) {
        this.kind = 4;
        this.delegate = delegate;
    }

    /**
     * The caller must pass a delegate of the type that kind expects, because nothing here checks
     * the pairing before the casts.
     */
    public DelegatingWebViewClient(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Used by kind 2 only, since it casts delegate to LoginContinuation. Returns true, and resumes
     * the continuation with TRUE, only when the URL is non-blank, the continuation is still active
     * and the whole host matches the pattern. A true result also tells WebView not to load the
     * URL.
     */
    public boolean isDaumUrl(String url) {
        LoginContinuation c2 = (LoginContinuation) delegate;
        boolean z = url != null && !StringUtils2.isBlank(url);
        if (!z) {
            return false;
        }
        Object parse;
        try {
            // Any Throwable from parsing is caught and wrapped, so a malformed URL cannot escape
            // this method.
            parse = Uri.parse(url).getHost();
        } catch (Throwable th) {
            parse = new FailedValue(th);
        }
        // A failed parse and a URL with no host both end up as the empty host, which the pattern
        // never matches.
        String str = (String) (parse instanceof FailedValue ? null : parse);
        String str2 = str != null ? str : "";
        // The active check comes before the host match, so a continuation that is no longer active
        // is never resumed here.
        if (!c2.isActive()) {
            return false;
        }
        Pattern compile = Pattern.compile("(?:(?:(?:alpha|sandbox|cbt)-)?m\\.|www\\.)?daum.net");
        compile.getClass();
        if (!compile.matcher(str2).matches()) {
            return false;
        }
        // Resuming with TRUE signals that logout reached the target host. The error callbacks
        // resume the same continuation with FALSE.
        c2.resumeWith(Boolean.TRUE);
        return true;
    }

    @Override
    public void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
        // Like the other pass-through callbacks below, only kind 4 has its own branch here. Every
        // other kind gets the stock WebViewClient behaviour.
        switch (kind) {
            case 4:
                WebViewClient webViewClient = (WebViewClient) delegate;
                webViewClient.doUpdateVisitedHistory(webView, str, z);
                return;
            default:
                super.doUpdateVisitedHistory(webView, str, z);
                return;
        }
    }

    @Override
    public void onFormResubmission(WebView webView, Message message, Message message2) {
        switch (kind) {
            case 4:
                WebViewClient webViewClient = (WebViewClient) delegate;
                webViewClient.onFormResubmission(webView, message, message2);
                return;
            default:
                super.onFormResubmission(webView, message, message2);
                return;
        }
    }

    @Override
    public void onLoadResource(WebView webView, String str) {
        switch (kind) {
            case 4:
                WebViewClient webViewClient = (WebViewClient) delegate;
                webViewClient.onLoadResource(webView, str);
                return;
            default:
                super.onLoadResource(webView, str);
                return;
        }
    }

    @Override
    public void onPageCommitVisible(WebView webView, String str) {
        switch (kind) {
            case 4:
                WebViewClient webViewClient = (WebViewClient) delegate;
                webViewClient.onPageCommitVisible(webView, str);
                return;
            default:
                super.onPageCommitVisible(webView, str);
                return;
        }
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        switch (kind) {
            // Ad kind: onAdLoaded fires at most once per AdWebView, because the pageFinished flag
            // is set before the listener call and later page finishes skip the block.
            case 0:
                AdWebView awv = (AdWebView) delegate;
                str.getClass();
                if (!awv.getPageFinished()) {
                    awv.pageFinished = true;
                    AdWebViewListener listener = awv.getAdWebViewListener();
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }
                return;
            case 3:
                DaumLoginWebviewActivity daumLoginWebviewActivity = (DaumLoginWebviewActivity) delegate;
                // Login web view kind: the default runs first, then the frame held in
                // binding.source becomes visible (0) once a page has finished. binding must be set
                // before any page loads, or throwUninitializedProperty is reached.
                super.onPageFinished(webView, str);
                DaumLoginWebviewBinding binding = daumLoginWebviewActivity.binding;
                if (binding == null) {
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                ((FrameLayout) binding.source).setVisibility(0);
                return;
            case 4:
                ((WebViewClient) delegate).onPageFinished(webView, str);
                return;
            default:
                super.onPageFinished(webView, str);
                return;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (kind) {
            // The default runs before the URL check, so null or empty URLs still reach super and
            // then leave the buttons as they are.
            case 3:
                DaumLoginWebviewActivity daumLoginWebviewActivity = (DaumLoginWebviewActivity) delegate;
                super.onPageStarted(webView, str, bitmap);
                new StringBuilder("DaumLoginWebviewActivity WebView onPageStarted url: ").append(str);
                if (str == null || str.length() == 0) {
                    return;
                }
                // Recomputed on every page start, so loginStarted only reflects the page now
                // loading. Example: ".../oauth/join/welcome?x=1" gives true, and a later start on
                // any other page sets it back to false.
                daumLoginWebviewActivity.loginStarted = StringUtils2.contains(str, "/oauth/join/welcome", false);
                DaumLoginWebviewBinding binding = daumLoginWebviewActivity.binding;
                // On the welcome page both image buttons (binding.listener and binding.state) are
                // hidden with GONE (8). On any other page both are shown with VISIBLE (0).
                if (daumLoginWebviewActivity.loginStarted) {
                    if (binding == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((ImageButton) binding.listener).setVisibility(8);
                    DaumLoginWebviewBinding binding2 = daumLoginWebviewActivity.binding;
                    if (binding2 != null) {
                        ((ImageButton) binding2.state).setVisibility(8);
                        return;
                    } else {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                }
                if (binding == null) {
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                } else {
                    ((ImageButton) binding.listener).setVisibility(0);
                    DaumLoginWebviewBinding binding3 = daumLoginWebviewActivity.binding;
                    if (binding3 != null) {
                        ((ImageButton) binding3.state).setVisibility(0);
                        return;
                    } else {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                }
            case 4:
                ((WebViewClient) delegate).onPageStarted(webView, str, bitmap);
                return;
            default:
                super.onPageStarted(webView, str, bitmap);
                return;
        }
    }

    @Override
    public void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        // The default WebViewClient cancels the certificate request, so only kind 4 can answer it.
        switch (kind) {
            case 4:
                WebViewClient webViewClient = (WebViewClient) delegate;
                webViewClient.onReceivedClientCertRequest(webView, clientCertRequest);
                return;
            default:
                super.onReceivedClientCertRequest(webView, clientCertRequest);
                return;
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (kind) {
            // Logout kind: only a main-frame error fails the logout. Errors on images, scripts or
            // subframes leave the continuation alone.
            case 2:
                LoginContinuation c2 = (LoginContinuation) delegate;
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                CharSequence description = webResourceError != null ? webResourceError.getDescription() : null;
                new StringBuilder("DaumLoginWebApi performLogout onReceivedError: ").append(description);
                // Checking isActive means a continuation that is no longer active, for example one
                // already resumed by shouldOverrideUrlLoading, is not resumed again.
                if (webResourceRequest != null && webResourceRequest.isForMainFrame() && c2.isActive()) {
                    c2.resumeWith(Boolean.FALSE);
                    return;
                }
                return;
            // Login web view kind: the error only feeds a message builder after the default
            // handling, and the page stays as it is.
            case 3:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                Uri url = webResourceRequest != null ? webResourceRequest.getUrl() : null;
                Integer errorCode = webResourceError != null ? Integer.valueOf(webResourceError.getErrorCode()) : null;
                CharSequence description2 = webResourceError != null ? webResourceError.getDescription() : null;
                new StringBuilder("DaumLoginWebviewActivity WebView onReceivedError url: ").append(url)
                        .append(", error: ").append(errorCode).append(" ").append(description2);
                return;
            case 4:
                WebViewClient webViewClient = (WebViewClient) delegate;
                webViewClient.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
            // Ad bridge kind: any resource error is reported as a failed ad load through both
            // listener methods.
            case 6:
                AdRemoteListener l = ((AdBridge) delegate).adListener;
                if (l != null) {
                    // Each remote call has its own try, so a RemoteException from onAdFailedToLoad
                    // is logged and the code callback is still tried.
                    try {
                        l.onAdFailedToLoad(EmptyArray.errorOf(1, null, null));
                    } catch (RemoteException e) {
                        AdLogger.error("#007 Could not call remote method.", e);
                    }
                }
                // adListener is read again instead of reusing l, so the second call sees whatever
                // listener the bridge holds at that moment.
                AdRemoteListener l2 = ((AdBridge) delegate).adListener;
                if (l2 != null) {
                    try {
                        l2.onAdFailedToLoadCode(0);
                        return;
                    } catch (RemoteException e2) {
                        AdLogger.error("#007 Could not call remote method.", e2);
                        return;
                    }
                }
                return;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        switch (kind) {
            // Ad kind on the legacy error callback: the description is only logged under
            // AdWebView.TAG, and no listener is told.
            case 0:
                AtomicInteger counter = AdIdGenerator.counter;
                String tag = AdWebView.TAG;
                LogUtils.log(tag, "onReceivedError: " + description);
                return;
            case 4:
                ((WebViewClient) delegate).onReceivedError(webView, errorCode, description, failingUrl);
                return;
            default:
                super.onReceivedError(webView, errorCode, description, failingUrl);
                return;
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String str, String str2) {
        // The default WebViewClient cancels the auth request, so only the wrapped client of kind 4
        // can supply credentials.
        switch (kind) {
            case 4:
                WebViewClient webViewClient = (WebViewClient) delegate;
                webViewClient.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
                return;
            default:
                super.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
                return;
        }
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        switch (kind) {
            // Logout kind: same rule as onReceivedError. A 500 on the main document resumes with
            // FALSE, while a 404 on an image is ignored.
            case 2:
                LoginContinuation c2 = (LoginContinuation) delegate;
                Integer statusCode = webResourceResponse != null ? Integer.valueOf(webResourceResponse.getStatusCode()) : null;
                new StringBuilder("DaumLoginWebApi performLogout onReceivedHttpError: ").append(statusCode);
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                if (webResourceRequest != null && webResourceRequest.isForMainFrame() && c2.isActive()) {
                    c2.resumeWith(Boolean.FALSE);
                    return;
                }
                return;
            case 3:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                Uri url = webResourceRequest != null ? webResourceRequest.getUrl() : null;
                Integer statusCode2 = webResourceResponse != null ? Integer.valueOf(webResourceResponse.getStatusCode()) : null;
                String str2 = null;
                if (webResourceResponse != null) {
                    str2 = webResourceResponse.getReasonPhrase();
                }
                new StringBuilder("DaumLoginWebviewActivity WebView onReceivedHttpError url: ").append(url)
                        .append(", statusCode: ").append(statusCode2).append(", reasonPhrase: ").append(str2);
                return;
            case 4:
                WebViewClient webViewClient = (WebViewClient) delegate;
                webViewClient.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                return;
            default:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                return;
        }
    }

    @Override
    public void onReceivedLoginRequest(WebView webView, String str, String str2, String str3) {
        switch (kind) {
            case 4:
                WebViewClient webViewClient = (WebViewClient) delegate;
                webViewClient.onReceivedLoginRequest(webView, str, str2, str3);
                return;
            default:
                super.onReceivedLoginRequest(webView, str, str2, str3);
                return;
        }
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        switch (kind) {
            // Login web view kind: super is the stock WebViewClient, which cancels the load, so a
            // certificate error is never bypassed here.
            case 3:
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                new StringBuilder("DaumLoginWebviewActivity WebView onReceivedSslError: ").append(sslError);
                return;
            case 4:
                WebViewClient webViewClient = (WebViewClient) delegate;
                webViewClient.onReceivedSslError(webView, sslErrorHandler, sslError);
                return;
            default:
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                return;
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        switch (kind) {
            // Ad kind: a crashed renderer maps to RENDER_PROCESS_GONE_WITH_CRASH. A null detail,
            // or one whose didCrash() is false, maps to RENDER_PROCESS_GONE_UNSPECIFIED.
            case 0:
                AdWebView adWebView = (AdWebView) delegate;
                boolean didCrash = renderProcessGoneDetail != null;
                didCrash = didCrash ? renderProcessGoneDetail.didCrash() : false;
                AdErrorCode adErrorCode = didCrash ? AdErrorCode.RENDER_PROCESS_GONE_WITH_CRASH : AdErrorCode.RENDER_PROCESS_GONE_UNSPECIFIED;
                AdWebViewListener listener = adWebView.getAdWebViewListener();
                if (listener != null) {
                    listener.onAdError(adErrorCode);
                }
                // Returning true tells WebView the app handled the loss, so the app process is not
                // killed. Without a listener the event is simply absorbed.
                return true;
            case 4:
                WebViewClient webViewClient = (WebViewClient) delegate;
                return webViewClient.onRenderProcessGone(webView, renderProcessGoneDetail);
            // Native bridge kind: the detail is dereferenced for the log message, so this branch
            // needs a non-null detail.
            case 5:
                NativeBridgeHolder nativeBridgeHolder = (NativeBridge) delegate;
                Log.w("NativeBridge", "WebView renderer gone: " + renderProcessGoneDetail.toString() + "for WebView: " + webView);
                // The bridge is swapped for a NullNativeBridge only when the dead WebView is the
                // one the holder tracks. A different WebView is destroyed without touching the
                // bridge.
                if (nativeBridgeHolder.getWebView() == webView) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    nativeBridgeHolder.bridge = new NullNativeBridge(null);
                }
                // The WebView is destroyed in both cases, because a WebView whose renderer is gone
                // cannot be reused. The true return keeps the app alive.
                webView.destroy();
                return true;
            default:
                return super.onRenderProcessGone(webView, renderProcessGoneDetail);
        }
    }

    @Override
    public void onSafeBrowsingHit(WebView webView, WebResourceRequest webResourceRequest, int i, SafeBrowsingResponse safeBrowsingResponse) {
        switch (kind) {
            case 4:
                WebViewClient webViewClient = (WebViewClient) delegate;
                webViewClient.onSafeBrowsingHit(webView, webResourceRequest, i, safeBrowsingResponse);
                return;
            default:
                super.onSafeBrowsingHit(webView, webResourceRequest, i, safeBrowsingResponse);
                return;
        }
    }

    @Override
    public void onScaleChanged(WebView webView, float f, float f2) {
        switch (kind) {
            case 4:
                WebViewClient webViewClient = (WebViewClient) delegate;
                webViewClient.onScaleChanged(webView, f, f2);
                return;
            default:
                super.onScaleChanged(webView, f, f2);
                return;
        }
    }

    @Override
    public void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        switch (kind) {
            case 4:
                WebViewClient webViewClient = (WebViewClient) delegate;
                webViewClient.onUnhandledKeyEvent(webView, keyEvent);
                return;
            default:
                super.onUnhandledKeyEvent(webView, keyEvent);
                return;
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        switch (kind) {
            // Logout kind: each intercepted request starts a coroutine on the application scope
            // with this client and the request. The request itself is not blocked, and the default
            // response lets WebView load it normally.
            case 2:
                Uri url = webResourceRequest != null ? webResourceRequest.getUrl() : null;
                new StringBuilder("DaumLoginWebApi performLogout shouldInterceptRequest: ").append(url);
                CoroutineLauncher.launch(ApplicationScope.get(), null, null, new SuspendBranchLambda(this, webResourceRequest, null, 8), 3);
                return super.shouldInterceptRequest(webView, webResourceRequest);
            case 3:
                if (webResourceRequest != null) {
                    Uri url2 = webResourceRequest.getUrl();
                    if (url2 != null) {
                        String uri = url2.toString();
                    }
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            case 4:
                WebViewClient webViewClient = (WebViewClient) delegate;
                return webViewClient.shouldInterceptRequest(webView, webResourceRequest);
            default:
                return super.shouldInterceptRequest(webView, webResourceRequest);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        switch (kind) {
            // Ad kind: AdWebView.interceptRequest may return a ready response for the URL. A null
            // result falls back to the default, which lets WebView fetch from the network.
            case 0:
                WebResourceResponse push = ((AdWebView) delegate).interceptRequest(str);
                if (push == null) {
                    return super.shouldInterceptRequest(webView, str);
                }
                return push;
            case 4:
                WebViewClient webViewClient = (WebViewClient) delegate;
                return webViewClient.shouldInterceptRequest(webView, str);
            default:
                return super.shouldInterceptRequest(webView, str);
        }
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        // The default returns false, so for any kind other than 4 WebView processes every key
        // event itself.
        switch (kind) {
            case 4:
                WebViewClient webViewClient = (WebViewClient) delegate;
                return webViewClient.shouldOverrideKeyEvent(webView, keyEvent);
            default:
                return super.shouldOverrideKeyEvent(webView, keyEvent);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Intent.parseUri throws a checked exception, which is rethrown unchecked.
        try {
            // Holds the ad bridge kind's result: false lets WebView load the URL, and true means
            // it was consumed here.
            boolean z;
            switch (kind) {
                // Ad kind: AdWebView decides alone whether the navigation is taken over.
                case 0:
                    return ((AdWebView) delegate).shouldOverrideUrlLoading(str);
                case 1:
                    DaumLoginBridgeActivity daumLoginBridgeActivity = (DaumLoginBridgeActivity) delegate;
                    new StringBuilder("DaumLoginBridgeActivity Notice WebView shouldOverrideUrlLoading url: ").append(str);
                    LoginConfig.Companion.getClass();
                    // LoginUrlUtils.parse sorts the URL into a result type, and the branches below
                    // act on that type.
                    LoginConfig config = LoginUrlUtils.parse(str);
                    if (config instanceof LoginUrlCloseResult) {
                        boolean z2 = ((LoginUrlCloseResult) config).shouldFinish;
                        int i = DaumLoginBridgeActivity.REQUEST_CODE_NONE;
                        // A close result with shouldFinish set ends the activity at once.
                        // Otherwise the activity switches from its footer to the scrolled password
                        // and login frames.
                        if (z2) {
                            daumLoginBridgeActivity.finish();
                            return true;
                        }
                        LoginSdkState sdkState = LoginSdk.state;
                        LoginManager c3 = LoginManager.getInstance();
                        c3.getClass();
                        // The lazily created settings object supplies the resolver that decides
                        // whether the login frame is offered.
                        KakaoTalkSettings kakaoTalkSettings = (KakaoTalkSettings) KakaoTalkSettings.lazyInstance.getValue();
                        kakaoTalkSettings.getClass();
                        Intent intent = new Intent("com.kakao.talk.intent.action.CAPRI_LOGGED_IN_ACTIVITY").addCategory("android.intent.category.DEFAULT");
                        intent.getClass();
                        // True when some activity answers the fixed logged-in action with the
                        // DEFAULT category.
                        boolean canResolve = kakaoTalkSettings.resolver.resolve(daumLoginBridgeActivity, intent) != null;
                        LayoutBinding layoutBinding = daumLoginBridgeActivity.binding;
                        if (layoutBinding != null) {
                            ((LinearLayout) layoutBinding.footerLayout).setVisibility(8);
                            LayoutBinding layoutBinding2 = daumLoginBridgeActivity.binding;
                            if (layoutBinding2 != null) {
                                ((NestedScrollView) layoutBinding2.scrollView).setVisibility(0);
                                LayoutBinding layoutBinding3 = daumLoginBridgeActivity.binding;
                                if (layoutBinding3 != null) {
                                    ((DaumLoginLimitedSizeFrameLayout) layoutBinding3.passwordFrame).setVisibility(0);
                                    // Each binding read is checked again before use. The login
                                    // frame becomes VISIBLE (0) when canResolve is true and GONE
                                    // (8) otherwise, while the footer is always hidden and the
                                    // scroll view and password frame always shown.
                                    LayoutBinding layoutBinding4 = daumLoginBridgeActivity.binding;
                                    if (layoutBinding4 != null) {
                                        ((DaumLoginLimitedSizeFrameLayout) layoutBinding4.loginFrame).setVisibility(canResolve ? 0 : 8);
                                        return true;
                                    }
                                    UiComposablesKt.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                UiComposablesKt.throwUninitializedProperty("binding");
                                throw null;
                            }
                            UiComposablesKt.throwUninitializedProperty("binding");
                            throw null;
                        }
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                    } else if (config instanceof LoginUrlFinishResult) {
                        int i4 = DaumLoginBridgeActivity.REQUEST_CODE_NONE;
                        daumLoginBridgeActivity.finish();
                        return true;
                    } else {
                        return super.shouldOverrideUrlLoading(webView, str);
                    }
                // Logout kind: isDaumUrl both decides the return and resumes the continuation when
                // the host matches.
                case 2:
                    new StringBuilder("DaumLoginWebApi performLogout shouldOverrideUrlLoading: ").append(str);
                    return isDaumUrl(str);
                case 3:
                    DaumLoginWebviewActivity daumLoginWebviewActivity = (DaumLoginWebviewActivity) delegate;
                    LoginConfig.Companion.getClass();
                    // Parsed before the branches, so every navigation in the login web view is
                    // classified first.
                    LoginConfig config2 = LoginUrlUtils.parse(str);
                    new StringBuilder("DaumLoginWebviewActivity WebView shouldOverrideUrlLoading url: ").append(str);
                    new StringBuilder("DaumLoginWebviewActivity WebView shouldOverrideUrlLoading parse result: ").append(config2);
                    if (config2 instanceof LoginUrlIntentResult) {
                        // Flag 1 is Intent.URI_INTENT_SCHEME, so the "intent:" URI from the page
                        // becomes a full Intent. A URISyntaxException from here reaches the catch
                        // at the end of this method.
                        Intent parseUri = Intent.parseUri(((LoginUrlIntentResult) config2).intentUri, 1);
                        // BROWSABLE restricts the target to activities that accept links from a
                        // browser. Clearing component and selector stops the page from naming an
                        // exact activity, so only the package and intent filters choose the
                        // target.
                        parseUri.addCategory("android.intent.category.BROWSABLE");
                        parseUri.setComponent(null);
                        parseUri.setSelector(null);
                        String packageName = parseUri.getPackage();
                        // Without a package nothing is launched, yet true is still returned, so
                        // WebView does not try to load the intent URI.
                        if (packageName != null) {
                            // getLaunchIntentForPackage serves as the installed check: a launcher
                            // entry means the app is started with the parsed intent.
                            if (daumLoginWebviewActivity.getPackageManager().getLaunchIntentForPackage(packageName) != null) {
                                Context context = webView != null ? webView.getContext() : null;
                                if (context != null) {
                                    context.startActivity(parseUri);
                                }
                            } else {
                                // App not installed: open its store page instead.
                                Intent intent2 = new Intent("android.intent.action.VIEW");
                                intent2.setData(Uri.parse("market://details?id=".concat(packageName)));
                                Context context2 = webView != null ? webView.getContext() : null;
                                if (context2 != null) {
                                    context2.startActivity(intent2);
                                }
                            }
                        }
                        // Launching only happens through the WebView's context, so with a null
                        // webView nothing starts but the navigation is still consumed.
                        return true;
                    } else if (config2 instanceof LoginUrlBrowserResult) {
                        Intent intent3 = new Intent("android.intent.action.VIEW");
                        intent3.setData(Uri.parse(((LoginUrlBrowserResult) config2).url));
                        Context context3 = webView != null ? webView.getContext() : null;
                        if (context3 != null) {
                            context3.startActivity(intent3);
                        }
                        return true;
                    } else if (config2 instanceof LoginUrlOAuthResult) {
                        LoginUrlOAuthResult loginUrlOAuthResult = (LoginUrlOAuthResult) config2;
                        ResultReceiver resultReceiver = daumLoginWebviewActivity.resultReceiver;
                        // With no resultReceiver nothing is sent and the activity is not finished,
                        // though the navigation is still consumed.
                        if (resultReceiver != null) {
                            Object value = loginUrlOAuthResult.result;
                            Throwable e = ResultUtils.exceptionOrNull(value);
                            // Success sends code -1 with the parcelable "login_result", then
                            // finishes the activity.
                            if (e == null) {
                                DaumLoginResult loginResult = (DaumLoginResult) value;
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("login_result", loginResult);
                                resultReceiver.send(-1, bundle);
                                daumLoginWebviewActivity.finish();
                            } else {
                                String message = e.getMessage();
                                new StringBuilder("DaumLoginWebviewActivity DaumLoginWebviewActivity handleOAuthLoginResult onFailure : ").append(message);
                                Bundle bundle2 = new Bundle();
                                // For the SDK's own exception both its error code and message are
                                // sent. For any other exception only a message is sent, falling
                                // back to a fixed text when the message is null.
                                if (e instanceof DaumLoginSdkException) {
                                    bundle2.putSerializable("error_code", ((DaumLoginSdkException) e).getErrorCode());
                                    bundle2.putString("error_message", e.getMessage());
                                } else {
                                    String message2 = e.getMessage();
                                    bundle2.putString("error_message", message2 != null ? message2 : "로그인에 실패했습니다.");
                                }
                                // Failure always sends code 0, then finishes, so the receiver gets
                                // exactly one send for each OAuth result.
                                resultReceiver.send(0, bundle2);
                                daumLoginWebviewActivity.finish();
                            }
                        }
                        return true;
                    } else if (config2 instanceof LoginUrlFinishResult) {
                        int i5 = DaumLoginWebviewActivity.DEFAULT_FLAGS;
                        daumLoginWebviewActivity.showCancelled();
                        return true;
                    } else {
                        return super.shouldOverrideUrlLoading(webView, str);
                    }
                case 4:
                    // URLs that isOmidNativeUrl accepts are consumed here and never reach the
                    // wrapped client.
                    if (ComposeUtilsKt2.isOmidNativeUrl(str)) {
                        return true;
                    }
                    WebViewClient webViewClient = (WebViewClient) delegate;
                    return webViewClient.shouldOverrideUrlLoading(webView, str);
                case 6:
                    AdBridge adBridge = (AdBridge) delegate;
                    int i6 = 0;
                    Context context4 = adBridge.context;
                    // The bridge's own base URL keeps z false so WebView loads it. Only URLs
                    // outside it are handled below, and all of them end with true.
                    if (str.startsWith(adBridge.getBaseUrl())) {
                        z = false;
                    } else {
                        if (str.startsWith("gmsg://noAdLoaded")) {
                            AdRemoteListener l = adBridge.adListener;
                            if (l != null) {
                                try {
                                    l.onAdFailedToLoad(EmptyArray.errorOf(3, null, null));
                                } catch (RemoteException e2) {
                                    AdLogger.error("#007 Could not call remote method.", e2);
                                }
                            }
                            AdRemoteListener l2 = adBridge.adListener;
                            if (l2 != null) {
                                try {
                                    l2.onAdFailedToLoadCode(3);
                                } catch (RemoteException e3) {
                                    AdLogger.error("#007 Could not call remote method.", e3);
                                }
                            }
                            adBridge.setAdHeight(0);
                        } else if (str.startsWith("gmsg://scriptLoadFailed")) {
                            AdRemoteListener l3 = adBridge.adListener;
                            if (l3 != null) {
                                try {
                                    l3.onAdFailedToLoad(EmptyArray.errorOf(1, null, null));
                                } catch (RemoteException e4) {
                                    AdLogger.error("#007 Could not call remote method.", e4);
                                }
                            }
                            AdRemoteListener l4 = adBridge.adListener;
                            if (l4 != null) {
                                try {
                                    l4.onAdFailedToLoadCode(0);
                                } catch (RemoteException e5) {
                                    AdLogger.error("#007 Could not call remote method.", e5);
                                }
                            }
                            adBridge.setAdHeight(0);
                        } else if (str.startsWith("gmsg://adResized")) {
                            AdRemoteListener l5 = adBridge.adListener;
                            if (l5 != null) {
                                try {
                                    l5.onAdResized();
                                } catch (RemoteException e6) {
                                    AdLogger.error("#007 Could not call remote method.", e6);
                                }
                            }
                            String queryParameter = Uri.parse(str).getQueryParameter("height");
                            // An empty or missing parameter, or a non-numeric one such as "abc"
                            // (its NumberFormatException is swallowed), leaves i6 at 0, so the ad
                            // height is set to 0.
                            if (!TextUtils.isEmpty(queryParameter)) {
                                try {
                                    AdSizeConverter converter = ServiceLocator.instance.sizeConverter;
                                    i6 = AdSizeConverter.dpToPixels(context4, Integer.parseInt(queryParameter));
                                } catch (NumberFormatException e7) {
                                }
                            }
                            adBridge.setAdHeight(i6);
                        } else if (!str.startsWith("gmsg://")) {
                            AdRemoteListener l6 = adBridge.adListener;
                            if (l6 != null) {
                                try {
                                    l6.onAdClicked();
                                    adBridge.adListener.onAdLeftApplication();
                                } catch (RemoteException e8) {
                                    AdLogger.error("#007 Could not call remote method.", e8);
                                }
                            }
                            // The processor may rewrite the clicked URI. If it throws, the warning
                            // is logged and the unprocessed URI is opened.
                            if (adBridge.urlProcessor != null) {
                                Uri parse2 = Uri.parse(str);
                                try {
                                    parse2 = adBridge.urlProcessor.process(parse2, context4, null, null);
                                } catch (FailureException failureException) {
                                    AdLogger.warn("Unable to process ad data", failureException);
                                }
                                str = parse2.toString();
                            }
                            // The click target opens outside the WebView through the bridge's
                            // stored context.
                            Intent intent4 = new Intent("android.intent.action.VIEW");
                            intent4.setData(Uri.parse(str));
                            context4.startActivity(intent4);
                        }
                        z = true;
                    }
                    return z;
                default:
                    return super.shouldOverrideUrlLoading(webView, str);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Only kind 4 handles the request overload itself. For other kinds the WebViewClient
        // default passes the request URL string to the String overload, where their branches run.
        switch (kind) {
            case 4:
                // Same OMID check as the String overload. getUrl() is dereferenced, so this branch
                // needs a non-null request.
                return ComposeUtilsKt2.isOmidNativeUrl(webResourceRequest.getUrl().toString()) ? true
                        : ((WebViewClient) delegate).shouldOverrideUrlLoading(webView, webResourceRequest);
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
