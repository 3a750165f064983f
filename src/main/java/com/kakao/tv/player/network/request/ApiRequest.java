/*
 * Request for API calls. It reuses the HttpRequest's own headers, logs the body and the elapsed
 * time, and finishes the HttpRequest on the worker thread. It then posts one of two results to the
 * main thread: the Response to the success callback for status 200, or a MonetException to the
 * failure callback for any other status.
 */
package com.kakao.tv.player.network.request;

import com.kakao.tv.player.network.MonetException;
import com.kakao.tv.player.network.Request;
import com.kakao.tv.player.network.Response;
import com.kakao.tv.player.network.action.Action1;
import com.kakao.tv.player.network.http.HttpRequest;
import com.kakao.tv.player.utils.PlayerLog;

import java.util.Collections;
import java.util.Map;

public class ApiRequest<T> extends Request {

    public ApiRequest(HttpRequest request, Action1<? super T> success) {
        super(request, success, null);
    }

    public ApiRequest(HttpRequest request, Action1<? super T> success, Action1<Exception> failed) {
        super(request, success, failed);
    }

    @Override
    public Map<String, String> getHeaders() {
        // An empty map makes Request.run skip addHeaders. Otherwise the HttpRequest's own headers
        // are handed back to its addHeaders.
        return !request.getHeaders().isEmpty() ? request.getHeaders() : Collections.<String,String>emptyMap();
    }

    @Override
    protected void runProcess(final Response response) {
        if (PlayerLog.isLogEnabled()) {
            Map<String, String> header = response.getHeader();
            PlayerLog.i("\n");
            PlayerLog.i("[RESPONSE BODY] --> " + new String(response.getBody()));
        }
        // requestStartTime is set in Request.run, so this depends on runProcess being reached
        // through run(). For example, a start at 1000 ms and a current time of 1250 ms logs 250ms.
        Long responseTime = System.currentTimeMillis() - requestStartTime;
        PlayerLog.i("[REQUEST URL] --> " + request.getUrl() + "\n [RESPONSE TIME] : " + responseTime + "ms");

        request.finish("[REQUEST COMPLETE STATUS CODE] :  " + response.getStatusCode());

        // Only exactly 200 counts as success. 201, 204 or any other code that reaches here goes to
        // the failure callback as a MonetException.
        if (response.getStatusCode() == 200) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (success != null) {
                        success.call(response);
                    }
                }
            });
        } else {
            // Built on the worker thread, so the error body is parsed before anything is posted to
            // the main thread.
            final MonetException exception = new MonetException(response.getStatusCode(), response);

            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (failed != null) {
                        failed.call(exception);
                    }
                }
            });
        }
    }
}
