/*
 * Wraps a fixed byte array, its declared int length and a content type as a request body. The
 * reported length is the stored int, not the array size, and writing passes both the length and
 * the array to the sink's I0 call.
 */
package unnamed;

public final class ByteArrayRequestBody extends ContentBody {

    public final qtb contentType;
    public final int contentLength;
    public final byte[] content;

    public ByteArrayRequestBody(qtb contentType, int contentLength, byte[] content) {
        super();
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.content = content;
    }

    @Override
    public final long getContentLength() {
        return contentLength;
    }

    @Override
    public final qtb getContentType() {
        return contentType;
    }

    @Override
    public final void writeTo(ta2 sink) {
        // The stored length is passed along with the array, so what gets written depends on that
        // value rather than on content.length.
        sink.I0(contentLength, content);
    }

}
