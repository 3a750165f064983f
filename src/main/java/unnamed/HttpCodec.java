/*
 * Contract for the wire side of one HTTP exchange: writing request headers and body, reading
 * response headers, body and trailers, and cancelling. connection() exposes the RealConnection it
 * runs on.
 */
package unnamed;

import java.io.IOException;

public interface HttpCodec {
    ByteSource openRequestBody(Message message);

    void finishRequest();

    long reportedContentLength(Message message);

    void cancel();

    DataSink openResponseBody(HttpRequest2 request, long contentLength);

    void writeRequestHeaders(HttpRequest2 message) throws IOException;

    boolean isConnected();

    ResponseBuilder readResponseHeaders(boolean earlyStage);

    void flushRequest();

    Headers trailers();

    RealConnection connection();
}
