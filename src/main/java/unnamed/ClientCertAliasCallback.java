/*
 * Receives the key-chain alias chosen for a WebView client-certificate request and either finishes
 * the request through BrowserWebViewClient.handleCertRequest or starts a coroutine, tied to the
 * WebView's lifecycle, that carries the alias further.
 */
package unnamed;

import android.app.Activity;
import android.security.KeyChainAliasCallback;
import android.webkit.ClientCertRequest;
import android.webkit.WebView;

public final class ClientCertAliasCallback implements KeyChainAliasCallback {

    public final BrowserWebViewClient webViewBridge;

    public final ClientCertRequest certRequest;

    public final WebView webView;

    public final Activity activity;

    public ClientCertAliasCallback(BrowserWebViewClient browserWebViewClient, ClientCertRequest clientCertRequest, WebView webView, Activity activity) {
        this.webViewBridge = browserWebViewClient;
        this.certRequest = clientCertRequest;
        this.webView = webView;
        this.activity = activity;
    }

    @Override
    public final void alias(String alias) {
        BrowserWebViewClient browserWebViewClient = this.webViewBridge;
        ClientCertRequest clientCertRequest = this.certRequest;
        // A null alias means none was picked, so the request is cancelled.
        if (alias == null) {
            browserWebViewClient.handleCertRequest(clientCertRequest, "cancel", new DispatchFunction2(12));
            return;
        }
        LifecycleJobCanceller lifecycle = null;
        LifecycleHolder2 lifecycleOwner = LottieComposeUtils.findLifecycleOwner(this.webView);
        if (lifecycleOwner != null) {
            lifecycle = SanctionComposables.getOrInit(lifecycleOwner.getLifecycle());
        }
        // Without a lifecycle owner for the WebView there is no scope to launch in, so the request
        // is ignored instead.
        if (lifecycle == null) {
            browserWebViewClient.handleCertRequest(clientCertRequest, "ignore", new DispatchFunction2(13));
            return;
        }
        // The coroutine receives the activity, alias, client and request and runs on
        // DispatcherProvider.dispatcher inside the scope from getOrInit.
        CoroutineLauncher.launch(lifecycle, DispatcherProvider.dispatcher, null, new MultiStepCoroutine(this.activity, alias, browserWebViewClient, clientCertRequest, null, 0), 2);
    }
}
