/*
 * Contract for handling a WebView request URI, given a request context and a callback.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

public interface WebViewRequestHandler {
    void handleRequest(WebView webView, RequestContext requestContext, Uri uri, RequestCallback callback);
}
