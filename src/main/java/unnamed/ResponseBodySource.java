/*
 * Base source for an HTTP response body, whose reads pass straight through to the connection
 * input. An I/O failure marks the exchange failed and finishes reading. finishReading moves the
 * codec from state 5 to state 6: it detaches and clears the timeout and delivers any non-empty
 * trailers to the configured sink. Once the state is 6, further calls do nothing.
 */
package unnamed;

import java.io.IOException;

public abstract class ResponseBodySource implements w4g {
    public boolean closed;
    public final HttpStreamCodec source;
    public final RequestTarget bufferedSource;
    public final TimeoutWrapper timeout;

    public ResponseBodySource(HttpStreamCodec codec, RequestTarget target) {
        target.getClass();
        this.source = codec;
        this.bufferedSource = target;
        // The timeout wraps the connection's own timeout so that finishReading can later swap it
        // out.
        this.timeout = new TimeoutWrapper(((BufferSource) codec.connection.input).bufferedSource.K());
    }

    @Override
    public long E(Buffer2 sink, long l) {
        HttpStreamCodec codec = this.source;
        sink.getClass();
        try {
            return ((BufferSource) codec.connection.input).E(sink, l);
        } catch (Exception e) {
            // Only I/O failures mark the exchange as failed; everything is rethrown unchanged.
            if (e instanceof IOException) {
                RealPosition realPosition = codec.position;
                realPosition.markFailed();
                finishReading(HttpStreamCodec.EMPTY_TRAILERS);
            }
            throw e;
        }
    }

    @Override
    public final TimeoutPolicy K() {
        return this.timeout;
    }

    public final void finishReading(HeaderList newTrailers) {
        newTrailers.getClass();
        HttpStreamCodec codec = this.source;
        int i = codec.state;
        // State 6 means reading is already finished and nothing happens. Any state other than 5 or
        // 6 is reported as illegal.
        if (i != 6) {
            if (i != 5) {
                ProxyDispatcher.throwIllegalStateAt(codec.state, "state: ");
                return;
            }
            TimeoutWrapper wrapper = this.timeout;
            TimeoutPolicy delegate = wrapper.delegate;
            // The delegate is replaced with NONE before its deadline and timeout are cleared, so
            // the stream stops enforcing the old limits.
            wrapper.delegate = TimeoutPolicy.NONE;
            delegate.clearDeadline();
            delegate.clearTimeout();
            codec.state = 6;
            // Trailers are delivered only when there are some and both the client and its trailer
            // sink are present.
            if (newTrailers.size() > 0) {
                ClientSettings route = codec.client;
                if (route != null) {
                    TrailerSink connectionPool = route.trailerSink;
                    if (connectionPool != null) {
                        TrailerDispatch.deliver(connectionPool, this.bufferedSource, newTrailers);
                    }
                }
            }
        }
    }
}
