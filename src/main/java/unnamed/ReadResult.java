/*
 * Holds either a read request or a read response; the constructor used decides which, and the
 * other field stays null. equals, hashCode and toString treat both fields as nullable.
 */
package unnamed;

public final class ReadResult {
    public final ReadRequest request;
    public final ReadResponse response;

    public ReadResult(ReadRequest request) {
        this.request = request;
        this.response = null;
    }

    public ReadResult(ReadResponse response) {
        this.request = null;
        this.response = response;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadResult)) {
            return false;
        }
        ReadResult readResult = (ReadResult) obj;
        return UiComposablesKt.areEqual(this.request, readResult.request) && UiComposablesKt.areEqual(this.response, readResult.response);
    }

    @Override
    public final int hashCode() {
        ReadRequest readRequest = this.request;
        // With only a request, the hash is the request's hash times 31; with only a response, it
        // is the response's hash.
        int iHashCode = (readRequest == null ? 0 : readRequest.hashCode()) * 31;
        ReadResponse readResponse = this.response;
        return iHashCode + (readResponse != null ? readResponse.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The absent side prints as null.
        return "ReadResult(request=" + this.request + ", response=" + this.response + ")";
    }
}
