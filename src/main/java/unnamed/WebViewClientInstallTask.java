/*
 * Installs a DelegatingWebViewClient on its WebView. Mode 0 does the install directly, keeping the
 * WebView's existing client as the delegate. Any other mode wraps a mode-0 task and hands it to
 * the client's executor, so the install runs wherever that executor runs it.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewClientInstallTask implements Runnable {
    public final int mode;
    public final DelegatingWebViewClient client;

    public WebViewClientInstallTask(DelegatingWebViewClient delegatingWebViewClient, int i) {
        this.mode = i;
        this.client = delegatingWebViewClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        DelegatingWebViewClient client = this.client;

        switch (i) {
            case 0:
                WebView wrappedWebView = client.webView;
                WebViewClient currentClient;
                // Skip installing when the WebView client cannot be read.
                try {
                    EventBuffer eventBuffer = ComponentRegistry2.INSTANCE.eventBuffer;
                    currentClient = wrappedWebView.getWebViewClient();
                } catch (IllegalStateException e) {
                    return;
                }
                // If the client is already installed, nothing happens; this also keeps the client
                // from becoming its own delegate.
                if (currentClient != client) {
                    // When there is no current client, the previously set delegate is kept.
                    if (currentClient != null) {
                        client.delegate = currentClient;
                    }
                    wrappedWebView.setWebViewClient(client);
                    // onInstalled is called only after setWebViewClient, so it runs with the
                    // client in place.
                    client.onInstalled();
                    return;
                }
                return;
            default:
                // Other modes defer the actual install to the executor as a mode-0 task.
                WebViewClientInstallTask webViewClientInstallTask = new WebViewClientInstallTask(client, 0);
                client.executor.execute(webViewClientInstallTask);
                return;
        }
    }
}
