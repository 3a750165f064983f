/*
 * Wraps an Apache HttpClient ResponseHandler to record request metrics before delegating. Each
 * response has its timing and status code recorded, and its content length and type when they are
 * known. The metric is then built, and the response is passed unchanged to the wrapped handler.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public final class PerfResponseHandler implements ResponseHandler {
    public final ResponseHandler delegate;
    public final Timer timer;
    public final RequestMetricBuilder metrics;

    public PerfResponseHandler(ResponseHandler delegate, Timer timer, RequestMetricBuilder metrics) {
        this.delegate = delegate;
        this.timer = timer;
        this.metrics = metrics;
    }

    @Override
    public final Object handleResponse(HttpResponse response) throws IOException {
        RequestMetricBuilder metrics = this.metrics;
        metrics.setTimeToResponseInitiated(this.timer.c());
        metrics.setResponseCode(response.getStatusLine().getStatusCode());
        Long contentLength = ResponseInfo.contentLength(response);
        // Length and content type are recorded only when ResponseInfo returns a value; otherwise
        // those metric fields are left unset.
        if (contentLength != null) {
            metrics.setResponseLength(contentLength);
        }
        String contentType = ResponseInfo.contentType(response);
        if (contentType != null) {
            metrics.setContentType(contentType);
        }
        // The metric is built before the delegate runs, so the delegate's processing time and any
        // exception it throws are not part of it.
        metrics.build();
        return this.delegate.handleResponse(response);
    }
}
