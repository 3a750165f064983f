/*
 * Base type for a closable response body whose subclasses supply its length, media type and byte
 * source. string() decodes the whole source as text and closes the source whether the read
 * succeeds or fails. close() hands the source to Util.closeQuietly.
 */
package unnamed;

import java.io.Closeable;
import java.nio.charset.Charset;

public abstract class ResponseBody implements Closeable {
    public static final BufferedResponseBody EMPTY;

    static {
        // EMPTY is a buffered body with no media type, holding an empty byte string, with its
        // length taken from that data.
        ByteString empty = ByteString.EMPTY;
        Buffer2 buffer = new Buffer2();
        buffer.write(empty);
        long size = empty.data.length;
        EMPTY = new BufferedResponseBody(null, size, buffer);
    }

    public abstract long contentLength();

    public abstract MediaType contentType();

    public abstract BufferedSource source();

    @Override
    public void close() {
        Util.closeQuietly(this.source());
    }

    public final String string() {
        BufferedSource source = this.source();
        Throwable failure = null;
        String result = null;
        try {
            MediaType contentType = this.contentType();
            Charset charset;
            // The charset comes from the media type's charset parameter and falls back to iu2.a
            // when there is no parameter or no media type.
            if (contentType != null) {
                UrlRegex companion = MediaType.d;
                charset = contentType.charset(null);
                if (charset == null) {
                    charset = iu2.a;
                }
            } else {
                charset = iu2.a;
            }
            // BomUtils.readBomAsCharset receives the source and that charset, and the charset it
            // returns decodes the rest of the source.
            result = source.readString(BomUtils.readBomAsCharset(source, charset));
        } catch (Throwable e) {
            failure = e;
            // On a read failure the source is still closed, and any close error is attached to the
            // read failure, which is the exception that gets thrown.
            if (source != null) {
                try {
                    source.close();
                } catch (Throwable closeFailure) {
                    SearchHistoryScreenKt.addSuppressedSafely(failure, closeFailure);
                }
            }
        }
        // Reading succeeded: close the source and report a failure to close
        if (failure == null) {
            try {
                source.close();
            } catch (Throwable e) {
                failure = e;
            }
        }
        // At most one exception escapes: the read failure if there was one, otherwise the close
        // failure.
        if (failure != null) {
            throw sneakyThrow(failure);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
