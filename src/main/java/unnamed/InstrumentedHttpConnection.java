/*
 * Wraps an HttpURLConnection and records request and response details into a RequestMetric as the
 * connection is used. The first call to connect or to any response accessor stores a request start
 * time once, guarded by the -1 sentinel, and records the HTTP method. Response bodies come back
 * wrapped in TimedInputStream and request bodies in TimedOutputStream, both sharing this metric
 * and timer. When a wrapped call throws IOException, the timer and metric are passed to
 * MiscUtils.setDurationAndFinish and the same exception is rethrown.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class InstrumentedHttpConnection {
    public static final PerfLogger LOGGER = PerfLogger.getInstance();
    public final HttpURLConnection connection;
    public final RequestMetric metric;
    public final Timer timer;
    /**
     * Both times stay at -1 until first set, so later calls never overwrite them.
     */
    public long requestStartTime = -1;
    public long responseStartTime = -1;

    public InstrumentedHttpConnection(HttpURLConnection connection, Timer timer, RequestMetric metric) {
        this.connection = connection;
        this.metric = metric;
        this.timer = timer;
        // The URL is recorded at construction, before any request is made.
        metric.setUrl(connection.getURL().toString());
    }

    public final void connect() throws IOException {
        Timer timer = this.timer;
        RequestMetric metric = this.metric;
        if (this.requestStartTime == -1) {
            timer.e();
            this.requestStartTime = timer.Z;
            metric.setRequestStartTime(timer.Z);
        }
        try {
            this.connection.connect();
        } catch (IOException e) {
            MiscUtils.setDurationAndFinish(timer, metric, metric);
            throw e;
        }
    }

    public final Object getContent() throws IOException {
        Object content;
        Timer timer = this.timer;
        recordRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        int responseCode = httpURLConnection.getResponseCode();
        RequestMetric metric = this.metric;
        metric.setResponseCode(responseCode);
        try {
            content = httpURLConnection.getContent();
        } catch (IOException e) {
            MiscUtils.setDurationAndFinish(timer, metric, metric);
            throw e;
        }
        // Non-stream content is complete already, so the metric is filled in with type, length and
        // completion time and built right away; stream content gets only its type here and is
        // handed to TimedInputStream.
        boolean isStream = content instanceof InputStream;
        if (!isStream) {
            metric.setContentType(httpURLConnection.getContentType());
            metric.setResponsePayloadSize(httpURLConnection.getContentLength());
            metric.setResponseCompletedTime(timer.c());
            metric.build();
            return content;
        }
        metric.setContentType(httpURLConnection.getContentType());
        return new TimedInputStream((InputStream) content, metric, timer);
    }

    /**
     * Same flow as getContent, but passes the accepted content classes on to the connection.
     */
    public final Object getContentWithTypes(Class[] classes) throws IOException {
        Object content;
        Timer timer = this.timer;
        recordRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        int responseCode = httpURLConnection.getResponseCode();
        RequestMetric metric = this.metric;
        metric.setResponseCode(responseCode);
        try {
            content = httpURLConnection.getContent(classes);
        } catch (IOException e) {
            MiscUtils.setDurationAndFinish(timer, metric, metric);
            throw e;
        }
        boolean isStream = content instanceof InputStream;
        if (!isStream) {
            metric.setContentType(httpURLConnection.getContentType());
            metric.setResponsePayloadSize(httpURLConnection.getContentLength());
            metric.setResponseCompletedTime(timer.c());
            metric.build();
            return content;
        }
        metric.setContentType(httpURLConnection.getContentType());
        return new TimedInputStream((InputStream) content, metric, timer);
    }

    public final InputStream getErrorStream() {
        HttpURLConnection httpURLConnection = this.connection;
        RequestMetric metric = this.metric;
        recordRequestMethod();
        // A failure to read the response code is only logged here, so the error stream is still
        // returned.
        try {
            metric.setResponseCode(httpURLConnection.getResponseCode());
        } catch (IOException e) {
            LOGGER.log("IOException thrown trying to obtain the response code");
        }
        InputStream errorStream = httpURLConnection.getErrorStream();
        // A null error stream is returned as null rather than wrapped.
        return errorStream != null ? new TimedInputStream(errorStream, metric, this.timer) : errorStream;
    }

    public final InputStream getInputStream() throws IOException {
        Timer timer = this.timer;
        recordRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        int responseCode = httpURLConnection.getResponseCode();
        RequestMetric metric = this.metric;
        metric.setResponseCode(responseCode);
        // The content type is recorded before opening the stream, so it is set even when
        // getInputStream throws.
        metric.setContentType(httpURLConnection.getContentType());
        try {
            InputStream inputStream = httpURLConnection.getInputStream();
            return inputStream != null ? new TimedInputStream(inputStream, metric, timer) : inputStream;
        } catch (IOException e) {
            MiscUtils.setDurationAndFinish(timer, metric, metric);
            throw e;
        }
    }

    /**
     * Unlike the read methods, this does not record the request method or start time.
     */
    public final OutputStream getOutputStream() throws IOException {
        Timer timer = this.timer;
        RequestMetric metric = this.metric;
        try {
            OutputStream outputStream = this.connection.getOutputStream();
            return outputStream != null ? new TimedOutputStream(outputStream, metric, timer) : outputStream;
        } catch (IOException e) {
            MiscUtils.setDurationAndFinish(timer, metric, metric);
            throw e;
        }
    }

    /**
     * Only the first call to this method or to getResponseMessage stores the value from timer.c()
     * as the response start time; later calls reuse it.
     */
    public final int getResponseCode() throws IOException {
        recordRequestMethod();
        if (this.responseStartTime == -1) {
            Timer timer = this.timer;
            long elapsed = timer.c();
            this.responseStartTime = elapsed;
            RequestMetric metric = this.metric;
            metric.proto.setTimeToResponseInitiated(elapsed);
        }
        try {
            int responseCode = this.connection.getResponseCode();
            this.metric.setResponseCode(responseCode);
            return responseCode;
        } catch (IOException e) {
            MiscUtils.setDurationAndFinish(this.timer, this.metric, this.metric);
            throw e;
        }
    }

    public final String getResponseMessage() throws IOException {
        HttpURLConnection httpURLConnection = this.connection;
        recordRequestMethod();
        if (this.responseStartTime == -1) {
            Timer timer = this.timer;
            long elapsed = timer.c();
            this.responseStartTime = elapsed;
            RequestMetric metric = this.metric;
            metric.proto.setTimeToResponseInitiated(elapsed);
        }
        try {
            String responseMessage = httpURLConnection.getResponseMessage();
            // The response code is recorded next to the message, so the metric gets it whichever
            // accessor is used.
            this.metric.setResponseCode(httpURLConnection.getResponseCode());
            return responseMessage;
        } catch (IOException e) {
            MiscUtils.setDurationAndFinish(this.timer, this.metric, this.metric);
            throw e;
        }
    }

    /**
     * Delegates to the wrapped connection, so the result is true when obj equals that connection.
     */
    @Override
    public final boolean equals(Object obj) {
        return this.connection.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.connection.hashCode();
    }

    /**
     * A null request method is recorded as POST when output is enabled, else as GET; for example,
     * a connection with setDoOutput(true) and no method counts as POST.
     */
    public final void recordRequestMethod() {
        if (this.requestStartTime == -1) {
            Timer timer = this.timer;
            timer.e();
            this.requestStartTime = timer.Z;
            this.metric.setRequestStartTime(timer.Z);
        }
        HttpURLConnection httpURLConnection = this.connection;
        String requestMethod = httpURLConnection.getRequestMethod();
        RequestMetric metric = this.metric;
        if (requestMethod != null) {
            metric.setMethod(requestMethod);
        } else if (httpURLConnection.getDoOutput()) {
            metric.setMethod("POST");
        } else {
            metric.setMethod("GET");
        }
    }

    @Override
    public final String toString() {
        return this.connection.toString();
    }
}
