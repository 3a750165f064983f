/*
 * Request for URL calls whose result mostly goes unused. After the response it logs the URL and,
 * unless the request was canceled meanwhile, finishes it and posts the Response to the success
 * callback for status 200. Any other status is only logged on the main thread, because this class
 * never sets a failure callback.
 */
package com.kakao.tv.player.network.request;

import com.kakao.tv.player.network.Request;
import com.kakao.tv.player.network.Response;
import com.kakao.tv.player.network.action.Action1;
import com.kakao.tv.player.network.http.HttpRequest;
import com.kakao.tv.player.utils.PlayerLog;

public class UrlRequest<T> extends Request {

    /**
     * With no callbacks, success is null, so even a 200 response is only logged and finished.
     */
    public UrlRequest(HttpRequest request) {
        super(request, null);
    }

    public UrlRequest(HttpRequest request, Action1<? super T> success) {
        super(request, success, null);
    }

    @Override
    protected void runProcess(final Response response) {
        PlayerLog.i("[REQUEST URL] --> " + request.getUrl());

        if (this.request.isCanceled()) {
            request.finish("[REQUEST CANCEL]");
        } else {
            request.finish("[REQUEST COMPLETE STATUS CODE] :  " + response.getStatusCode());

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
                // Network exceptions are still caught in Request.run, which finishes the request;
                // failed is always null here, so no callback follows.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        PlayerLog.e("[URL REQUEST FAIL CODE] : " + response.getStatusCode());

                    }
                });
            }
        }
    }
}
