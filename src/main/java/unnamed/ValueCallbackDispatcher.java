/*
 * Turns a WebView string result into a callback call, with two behaviours picked by kind. Kind 0
 * decodes the JSON into ShareData and passes it on only when its url equals the WebView's current
 * URL. Any other kind reads a JSON object describing captured POST data and passes a
 * CapturedPostData or null to a UI handler. Parse errors are caught as Failure values and never
 * thrown. After a failure, kind 0 calls nothing while the other kind still calls its handler with
 * null.
 */
package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONObject;

public final class ValueCallbackDispatcher implements ValueCallback {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * extra and target must match kind: kind 0 needs a WebView and a ShareCallback, any other kind
     * a UiEventHandler and the page URL string.
     */
    public ValueCallbackDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        switch (this.kind) {
            case 0: {
                WebView webView = (WebView) this.target;
                ShareCallback callback = (ShareCallback) this.extra;
                String json = (String) obj;
                Object decoded;
                try {
                    ShareDataCompanion companion = ShareData.Companion;
                    JsonCodec codec = ShareData.JSON;
                    String input = json == null ? "" : json;
                    decoded = (ShareData) codec.decode((Serializer) companion.serializer(), input);
                } catch (Throwable e) {
                    decoded = new Failure(e);
                }
                // A decode failure silently drops the result, and the callback is not called.
                if (!(decoded instanceof Failure)) {
                    ShareData shareData = (ShareData) decoded;
                    // only report data that belongs to the page currently shown
                    if (UiComposablesKt.areEqual(webView.getUrl(), shareData.url)) {
                        callback.invoke(shareData);
                    }
                }
                return;
            }
            default: {
                UiEventHandler uiEventHandler = (UiEventHandler) this.target;
                String pageUrl = (String) this.extra;
                String json = (String) obj;
                Object postData = null;
                parse: {
                    // Null, blank and the literal text "null" all skip parsing and leave postData
                    // null.
                    if (json != null && !StringUtils2.isBlank(json) && !json.equals("null")) {
                        Object parsed;
                        try {
                            JSONObject object = new JSONObject(json);
                            String url = object.optString("url");
                            String body = object.optString("body");
                            // ignore data captured for another page
                            if (url.length() == 0 || !StringUtils2.substringBefore(url, '#').equals(StringUtils2.substringBefore(pageUrl, '#'))) {
                                break parse;
                            }
                            // org.json's optString returns "" for a missing key, so an absent
                            // contentType falls back to form-urlencoded.
                            String contentType = object.optString("contentType");
                            String resolvedType = contentType.length() == 0 ? "application/x-www-form-urlencoded" : contentType;
                            parsed = new CapturedPostData(body, resolvedType);
                        } catch (Throwable e) {
                            parsed = new Failure(e);
                        }
                        if (!(parsed instanceof Failure)) {
                            postData = parsed;
                        }
                    }
                }
                // The handler is called on every path, with null when the input was blank,
                // belonged to another page, lacked a url or failed to parse.
                uiEventHandler.invoke(postData);
                return;
            }
        }
    }
}
