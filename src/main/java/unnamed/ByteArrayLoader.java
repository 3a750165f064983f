/*
 * Wraps an in-memory byte array as a decode source and reports it with the MEMORY origin. The
 * variant field picks the path: 0 builds the outcome directly and lets any error propagate, while
 * any other value returns null when the array is null or building the source throws.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ByteArrayLoader implements DataFetcher {
    /**
     * 0 selects the direct path in fetch; every other value selects the null-returning path.
     */
    public final int variant;
    public final byte[] bytes;
    public final LoadOptions options;

    public ByteArrayLoader(byte[] bytes, LoadOptions options, int variant) {
        this.variant = variant;
        this.bytes = bytes;
        this.options = options;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        int variant = this.variant;
        DataOrigin origin = DataOrigin.MEMORY;
        LoadOptions options = this.options;
        byte[] bytes = this.bytes;
        Object result = null;
        switch (variant) {
            // Assumes bytes is non-null; a null array throws NullPointerException at bytes.length.
            case 0:
                {
                    DataBuffer buffer = new DataBuffer();
                    buffer.write(bytes.length, bytes);
                    DecodeSource source = ImageSources.fromBuffer(buffer, options.fileSystem);
                    return new SourceFetchOutcome(source, null, origin);
                }
            default:
                // Yields null instead of failing when the bytes are missing or cannot be read.
                if (bytes != null) {
                    Object attempt;
                    try {
                        DataBuffer buffer = new DataBuffer();
                        buffer.write(bytes.length, bytes);
                        DecodeSource source = ImageSources.fromBuffer(buffer, options.fileSystem);
                        attempt = new SourceFetchOutcome(source, null, origin);
                    } catch (Throwable e) {
                        attempt = new FailureResult(e);
                    }
                    // A caught failure is dropped here, so result stays null and the caller never
                    // sees the exception.
                    if (!(attempt instanceof FailureResult)) {
                        result = attempt;
                    }
                }
                return result;
        }
    }
}
