/*
 * Runnable that destroys one WebView taken from a WebManager or a NativeBridge.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewDestroyer implements Runnable {
  public final int kind;

  public final WebView webView;

  public WebViewDestroyer(final WebManager webManager) {
    this.kind = 0;
    // The view is read at construction, so a later change to webManager.webView does not alter
    // which view is destroyed.
    this.webView = webManager.webView;
  }

  public WebViewDestroyer(final NativeBridge nativeBridge) {
    this.kind = 1;
    this.webView = nativeBridge.webView;
  }

  @Override
  public final void run() {
    switch(this.kind) {
      case 0:
        this.webView.destroy();
        return;
      default:
        this.webView.destroy();
        return;
    }
  }
}
