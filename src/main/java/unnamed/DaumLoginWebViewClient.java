/*
 * A WebViewClient whose behaviour is chosen by kind. For kinds 0 and 1, extra is a flag and target
 * the WebView. For kind 2, extra is a URL string to ignore and target is a pending
 * LoginContinuation. Kind 2 sends navigations and intercepted requests to handleLoginUrl, which
 * parses a login result from the URL and resumes the continuation with it. Main-frame load and
 * HTTP errors instead resume it with a failure carrying the code and description, and every resume
 * is guarded by the continuation's isActive check.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.Serializable;

import net.daum.mf.login.model.DaumLoginResult;
import net.daum.mf.login.model.DaumLoginSdkException;

public final class DaumLoginWebViewClient extends WebViewClient {

    public static final int DEFAULT_KIND = 0;

    // 0 and 1 destroy the view once about:blank has loaded, 2 drives the background login.
    public final int kind;
    /**
     * A BooleanFlag for kinds 0 and 1, a String URL for kind 2.
     */
    public final Serializable extra;
    /**
     * The WebView to destroy for kinds 0 and 1, the LoginContinuation for kind 2.
     */
    public final Object target;

    public DaumLoginWebViewClient(int i, Serializable obj, Object obj2) {
        this.kind = i;
        this.extra = obj;
        this.target = obj2;
    }

    /**
     * Returns false, so the WebView loads the page itself, for a null or blank URL, the URL held
     * in extra, or an inactive continuation. Otherwise it returns true so the WebView skips the
     * load, even when no result could be parsed.
     */
    public final boolean handleLoginUrl(String str) {
        LoginContinuation loginContinuation = (LoginContinuation) this.target;
        if (str == null || StringUtils2.isBlank(str) || str.equals((String) this.extra) || !loginContinuation.isActive()) {
            return false;
        }
        // A URL that yields no parsed result leaves the continuation pending; only a parsed result
        // resumes it.
        LoginUrlOAuthResult loginUrlOAuthResult = StringUtils2.isBlank(str) ? null : MathUtil.parseLoginResult(Uri.parse(str));
        ResultHolder result = loginUrlOAuthResult != null ? new ResultHolder(loginUrlOAuthResult.result) : null;
        if (result != null) {
            Object value = result.value;
            // The value is either a login result or a ResultFailure; the cast gives null for a
            // failure, but the whole holder, failure included, is resumed either way.
            DaumLoginResult daumLoginResult = (DaumLoginResult) (value instanceof ResultFailure ? null : value);
            new StringBuilder("DaumLoginWebApi performBackgroundLogin result loginId: ").append(daumLoginResult != null ? daumLoginResult.g() : null);
            loginContinuation.resumeWith(result);
        }
        return true;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                BooleanFlag booleanFlag = (BooleanFlag) obj;
                if (booleanFlag.value && NumberUtils.equalsText(str, "about:blank", true)) {
                    ((WebView) obj2).destroy();
                    // Clearing the flag limits the destroy to once, even if about:blank finishes
                    // loading again.
                    booleanFlag.value = false;
                    break;
                }
                break;
            case 1:
                BooleanFlag booleanFlag2 = (BooleanFlag) obj;
                if (booleanFlag2.value && UiComposablesKt.areEqual(str, "about:blank")) {
                    ((WebView) obj2).destroy();
                    booleanFlag2.value = false;
                    break;
                }
                break;
            default:
                super.onPageFinished(webView, str);
                break;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.kind) {
            case 2:
                LoginContinuation loginContinuation = (LoginContinuation) this.target;
                new StringBuilder("DaumLoginWebApi performBackgroundLogin onReceivedError: ").append(webResourceError);
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Subresource errors are ignored; only a main-frame error fails the login. For
                // example, code 7 with description d gives the message "7 - d", and a null error
                // gives "null - null".
                if (webResourceRequest == null || !webResourceRequest.isForMainFrame() || !loginContinuation.isActive()) {
                    return;
                }
                StringBuilder sb = new StringBuilder();
                sb.append(webResourceError != null ? Integer.valueOf(webResourceError.getErrorCode()) : null);
                sb.append(" - ");
                sb.append(webResourceError != null ? webResourceError.getDescription() : null);
                loginContinuation.resumeWith(new ResultHolder(new ResultFailure(new DaumLoginSdkException(null, sb.toString(), null, 5))));
                break;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                break;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        switch (this.kind) {
            case 2:
                LoginContinuation loginContinuation = (LoginContinuation) this.target;
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                new StringBuilder("DaumLoginWebApi performBackgroundLogin onReceivedHttpError: ").append(webResourceResponse);
                // As with load errors, only the main frame counts; status 404 with reason "Not
                // Found" gives the message "404 - Not Found".
                if (webResourceRequest == null || !webResourceRequest.isForMainFrame() || !loginContinuation.isActive()) {
                    return;
                }
                StringBuilder sb = new StringBuilder();
                sb.append(webResourceResponse != null ? Integer.valueOf(webResourceResponse.getStatusCode()) : null);
                sb.append(" - ");
                sb.append(webResourceResponse != null ? webResourceResponse.getReasonPhrase() : null);
                loginContinuation.resumeWith(new ResultHolder(new ResultFailure(new DaumLoginSdkException(null, sb.toString(), null, 5))));
                break;
            default:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                break;
        }
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, final WebResourceRequest webResourceRequest) {
        switch (this.kind) {
            case 2:
                new StringBuilder("DaumLoginWebApi performBackgroundLogin shouldInterceptRequest: ").append(webResourceRequest != null ? webResourceRequest.getUrl() : null);
                // Checks the intercepted request's URL in a coroutine
                CoroutineLauncher.launch(ApplicationScope.get(), null, null, new SuspendLambdaDispatcher(this, webResourceRequest, null, 7), 3);
                // The default response is still returned, so the launched check runs alongside the
                // normal load and does not block or replace it.
                return super.shouldInterceptRequest(webView, webResourceRequest);
            default:
                return super.shouldInterceptRequest(webView, webResourceRequest);
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        switch (this.kind) {
            case 2:
                new StringBuilder("DaumLoginWebApi performBackgroundLogin shouldOverrideUrlLoading: ").append(str);
                // The boolean from handleLoginUrl decides whether the WebView itself loads this
                // URL.
                return handleLoginUrl(str);
            default:
                return super.shouldOverrideUrlLoading(webView, str);
        }
    }
}
