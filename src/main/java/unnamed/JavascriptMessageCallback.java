/*
 * Receives messages on a WebView message port and decodes each one as a JavascriptMessage with the
 * JSON codec held in the bridge. It then passes the message to the handler registered for its
 * runtime class, together with a holder of the codec and the port.
 */
package unnamed;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;
import android.webkit.WebView;

import net.daum.android.daum.core.ui.webkit.javascript.JavascriptMessage;

import java.util.Map;

public final class JavascriptMessageCallback
extends WebMessagePort.WebMessageCallback {
    public final Map handlers;
    public final WebView webView;
    public final PruningQueueHolder bridge;

    public JavascriptMessageCallback(Map map, WebView webView, PruningQueueHolder pruningQueueHolder) {
        this.handlers = map;
        this.webView = webView;
        this.bridge = pruningQueueHolder;
    }

    @Override
    public final void onMessage(WebMessagePort webMessagePort, WebMessage webMessage) {
        webMessagePort.getClass();
        webMessage.getClass();
        JsonCodec jsonCodec = (JsonCodec)this.bridge.extra;
        Object object;
        try {
            String string2 = webMessage.getData();
            // Null data is decoded as an empty string rather than skipped, so it goes through the
            // same failure path as malformed text.
            if (string2 == null) {
                string2 = "";
            }
            jsonCodec.getClass();
            object = (JavascriptMessage)jsonCodec.decode((iia)JavascriptMessage.Companion.serializer(), string2);
        }
        catch (Throwable throwable) {
            // Any decode failure is wrapped here and turned into null below, so a bad message is
            // dropped without further notice.
            object = new mwe(throwable);
        }
        if (object instanceof mwe) {
            object = null;
        }
        JavascriptMessage javascriptMessage2 = (JavascriptMessage)object;
        if (javascriptMessage2 != null) {
            // Every decoded message is registered, even one with no matching handler; only logging
            // and handling depend on the lookup.
            WebBridgeGenerator.registerRequest(javascriptMessage2);
            pga classReference = yme.a.b(javascriptMessage2.getClass());
            MessageHandler handler = (MessageHandler)this.handlers.get(classReference);
            if (handler != null) {
                WebView webView2 = this.webView;
                WebBridgeGenerator.logRequest(javascriptMessage2, webView2.getUrl());
                handler.handle(webView2, javascriptMessage2, new MultiTypeHolder(jsonCodec, webMessagePort));
            }
        }
    }
}
