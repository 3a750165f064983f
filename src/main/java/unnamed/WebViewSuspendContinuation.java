/*
 * Resume point for ComponentHolder2.loadWebViewUrl, re-entered with itself as the continuation
 * after flagging label's sign bit. The COROUTINE_SUSPENDED marker is passed back as is, and any
 * other result is wrapped in a pwe.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewSuspendContinuation extends ContinuationImpl3 {
    public int label;
    public Object result;
    public final ComponentHolder2 holder;
    public WebView webView;

    public WebViewSuspendContinuation(ComponentHolder2 componentHolder2, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.holder = componentHolder2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loaded = this.holder.loadWebViewUrl(null, this);
        return loaded == in4.COROUTINE_SUSPENDED ? loaded : new pwe(loaded);
    }
}
