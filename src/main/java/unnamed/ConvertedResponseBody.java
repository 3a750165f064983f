/*
 * Response body that only reports a stored content type and content length. Reading its raw
 * content through Z0 always throws IllegalStateException, because the body has already been
 * converted.
 */
package unnamed;

public final class ConvertedResponseBody extends dwe {
    public final qtb contentType;
    public final long contentLength;

    public ConvertedResponseBody(qtb contentType, long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    @Override
    public final ua2 Z0() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }

    @Override
    public final long f() {
        return this.contentLength;
    }

    @Override
    public final qtb m() {
        return this.contentType;
    }
}
