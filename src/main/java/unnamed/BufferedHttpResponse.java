/*
 * Holds an HTTP response fully in memory. The constructor copies the request, status code and
 * headers from a StreamingHttpResponse and calls its getBody once, so the bytes can afterwards be
 * read any number of times without the stream. close therefore has nothing to release. Equality
 * and hashing compare the body by content through Arrays rather than by array reference.
 */
package unnamed;

import com.naver.ads.network.raw.HttpHeaders;

import java.util.Arrays;

public final class BufferedHttpResponse extends BaseHttpResponse {
    public final HttpRequestInfo request;
    public final int statusCode;
    public final HttpHeaders headers;
    public final byte[] body;

    public BufferedHttpResponse(StreamingHttpResponse response) {
        super();
        this.request = response.request;
        this.statusCode = response.statusCode;
        this.headers = response.headers;
        // The body is read here, during construction, so any failure of the streaming read
        // surfaces from this constructor.
        this.body = response.getBody();
    }

    @Override
    public void close() {

    }

    @Override
    public byte[] getBody() {
        return body;
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public HttpHeaders getHeaders() {
        return headers;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument yields a null class, which never equals BufferedHttpResponse.class, so
        // null compares unequal without a separate check.
        Class oClass = (o != null)? o.getClass(): null;
        if (!BufferedHttpResponse.class.equals(oClass)) {
            return false;
        } else {
            BufferedHttpResponse that = (BufferedHttpResponse) o;
            if (!Intrinsics.areEqual(this.request, that.request)) {
                return false;
            } else if (this.statusCode != that.statusCode) {
                return false;
            } else if (!Intrinsics.areEqual(this.headers, that.headers)) {
                return false;
            } else if (!Arrays.equals(this.body, that.body)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // request and headers must be non-null here, although equals accepts nulls through
        // Intrinsics.areEqual; the headers hash is taken from their Z field.
        int result = this.request.hashCode();
        result = result * 31 + this.statusCode;
        result = result * 31 + this.headers.Z.hashCode();
        result = result * 31 + Arrays.hashCode(this.body);
        return result;
    }

    @Override
    public String toString() {
        // Arrays.toString prints every byte as a number, so large bodies give very long strings.
        return "BufferedHttpResponse(request=" + this.request + ", statusCode=" + this.statusCode + ", headers=" + this.headers + ", body=" + Arrays.toString(this.body) + ')';
    }
}
