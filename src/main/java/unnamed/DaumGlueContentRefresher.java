/*
 * Sends a JSON payload to a refresh function inside the page of a ScrollAwareWebView. Callers set
 * fontSize and historyBack first. refresh only proceeds for URLs that SearchHistoryUtils accepts,
 * and it defers by setting refreshPending when the view cannot take the call. After a send it
 * resets all three fields.
 */
package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DaumGlueContentRefresher {
    public int fontSize;
    public boolean historyBack;
    public boolean refreshPending;

    public final boolean refresh(ScrollAwareWebView scrollAwareWebView) {
        String url = scrollAwareWebView.getUrl();
        if (!SearchHistoryUtils.isParsableUrl(url)) {
            return false;
        }
        // A view that is not resumed, or whose status is a ScrollAction2, defers the request: the
        // flag records it, and fontSize and historyBack stay set for a later call.
        if (!scrollAwareWebView.isResumed || (scrollAwareWebView.getStatus() instanceof ScrollAction2)) {
            this.refreshPending = true;
            return false;
        }
        // Payload for the page script; null when it can't be built.
        Object result;
        try {
            JSONObject jSONObject = new JSONObject();
            int i = this.fontSize;
            // Sizes of zero or below, including the -1 left after each send, leave the fontsize
            // key out.
            if (i > 0) {
                jSONObject.put("fontsize", i);
            }
            Context context = scrollAwareWebView.getContext();
            StateSnapshot2 loginState = ((ServiceGraph) (WebBridgeEntryPoint) zo4.g(context, WebBridgeEntryPoint.class)).createSessionClient().loginState();
            jSONObject.put("isLogin", loginState instanceof LoggedInState);
            jSONObject.put("isHistoryBack", this.historyBack);
            jSONObject.put("serviceKeyList", new JSONArray());
            result = jSONObject.toString();
        } catch (Throwable e) {
            result = new mwe(e);
        }
        // If building the payload failed, str is null and string concatenation passes the word
        // null as the argument.
        String str = (String) (result instanceof mwe ? null : result);
        r2h logger = t2h.a;
        logger.r1("DU_" + "WebBridge");
        logger.n0(null, "[JsFunctions] daumGlueDynamicContentRefresh >>");
        WebViewHelper2.evaluateJavascriptSafely(scrollAwareWebView, "javascript:(function () {\n  if (typeof daumGlueDynamicContentRefresh == 'function') {\n    daumGlueDynamicContentRefresh(" + str + ");\n  }\n})();", null);
        // The fields are reset only after sending, so a deferred call keeps its inputs.
        this.refreshPending = false;
        this.historyBack = false;
        this.fontSize = -1;
        return true;
    }
}
