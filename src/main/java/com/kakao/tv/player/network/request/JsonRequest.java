/*
 * Request that sends a JSON content type and checks cancellation again after the response arrives.
 * For status 200 the Response goes to the success callback. For any other status a MonetException
 * built from the Response goes to the failure callback. Both callbacks are posted to the main
 * thread, and the request is finished there as well.
 */
package com.kakao.tv.player.network.request;

import com.kakao.tv.player.network.MonetException;
import com.kakao.tv.player.network.Request;
import com.kakao.tv.player.network.Response;
import com.kakao.tv.player.network.action.Action1;
import com.kakao.tv.player.network.http.HttpRequest;
import com.kakao.tv.player.utils.PlayerLog;

import java.util.HashMap;
import java.util.Map;

public class JsonRequest<T> extends Request {

    public JsonRequest(HttpRequest request, Action1 success) {
        super(request, success, null);
    }

    public JsonRequest(HttpRequest request, Action1 success, Action1 failed) {
        super(request, success, failed);
    }

    /**
     * Never empty, so Request.run always calls addHeaders with Content-Type set to
     * application/json. A new map is built on each call.
     */
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        return headers;
    }

    @Override
    protected void runProcess(final Response response) {
        if (PlayerLog.isLogEnabled()) {
            Map<String, String> header = response.getHeader();

            PlayerLog.d("[RESPONSE BODY] --> \n" + new String(response.getBody()));
        }

        // If the request was canceled while the network call was running, it is only finished, and
        // neither callback is called.
        if (this.request.isCanceled()) {
            request.finish("[REQUEST CANCEL]");
        } else {
            // Only exactly 200 is success. Every other code, including other 2xx codes, goes to
            // the failure callback.
            if (response.getStatusCode() == 200) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // finish runs here on the main thread just before the callback, whereas
                        // ApiRequest calls finish on the worker thread.
                        request.finish("[REQUEST COMPLETE STATUS] " + response.getStatusCode());
                        if (success != null) {
                            success.call(response);
                        }
                    }
                });
            } else {
                // The error body is parsed here on the worker thread, before anything is posted.
                final MonetException exception = new MonetException(response.getStatusCode(), response);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        request.finish("[REQUEST COMPLETE STATUS] " + response.getStatusCode());
                        if (failed != null) {
                            failed.call(exception);
                        }
                    }
                });
            }
        }
    }
}
