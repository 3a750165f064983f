/*
 * Request body over a fixed ByteBlock. Its length is the block's size, it has no content type, and
 * writing passes the block to the sink.
 */
package unnamed;

public final class SourceWrapper2 extends ContentBody {

    public final ByteBlock source;

    public SourceWrapper2(ByteBlock body) {
        super();
        this.source = body;
    }

    @Override
    public final long contentLength() {
        return this.source.size();
    }

    @Override
    public final ContentType contentType() {
        return null;
    }

    @Override
    public final void writeTo(ByteSink sink) {
        sink.write(this.source);
    }
}
