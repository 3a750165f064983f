/*
 * Base class for one HTTP call run on a worker thread. run() checks the cancel flag, adds the
 * subclass's extra headers, performs the blocking request and passes the Response to the
 * subclass's runProcess. Callbacks reach the main thread through a Handler on the main Looper. On
 * any exception the request is finished there and the failure callback receives the exception.
 * Each subclass decides which status codes count as success.
 */
package com.kakao.tv.player.network;

import android.os.Handler;
import android.os.Looper;

import com.kakao.tv.player.network.action.Action1;
import com.kakao.tv.player.network.http.HttpRequest;

import java.util.Collections;
import java.util.Map;

public abstract class Request implements Runnable {
    protected HttpRequest request;
    protected Action1 success;
    protected Action1 failed;

    /**
     * Bound to the main Looper, so posted callbacks run on the UI thread whichever thread runs
     * this request.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set at the start of run(), and null before that; ApiRequest subtracts it to log the response
     * time.
     */
    protected Long requestStartTime;

    public Request(HttpRequest request, Action1 success, Action1 failed) {
        this.request = request;
        this.success = success;
        this.failed = failed;
    }

    public Request(HttpRequest request, Action1 success) {
        this(request, success, null);
    }

    /**
     * Only sets the flag. run() checks it before sending, and JsonRequest and UrlRequest check it
     * again after the response arrives.
     */
    public void cancel() {
        if (request != null) {
            request.setCanceled(true);
        }
    }

    public String getTag() {
        return request.getTag();
    }

    protected abstract void runProcess(Response response);

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public void run() {
        requestStartTime = System.currentTimeMillis();
        if (request == null) {
            throw new NullPointerException("HttpRequest must not be null");
        }

        if (this.request.isCanceled()) {
            request.finish("[REQUEST CANCEL]");
            return;
        }

        // The base class returns an empty map, so addHeaders is called only when a subclass
        // supplies headers.
        if (!getHeaders().isEmpty()) {
            request.addHeaders(getHeaders());
        }

        try {
            Response response = request.request();
            // A null Response is turned into an exception, so it takes the same error path as a
            // network failure.
            if (response == null) {
                throw new NullPointerException("Response 결과가 null 입니다.");
            }

            runProcess(response);
        } catch (final Exception e) {
            e.printStackTrace();
            handler.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            request.finish("[REQUEST ERROR]");
                            if (failed != null) {
                                failed.call(e);
                            }
                        }
                    });
        }
    }
}
