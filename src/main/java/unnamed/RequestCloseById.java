/*
 * Request value holding a string id and its own new SharedStateFlow; toString shows the id through
 * PipeEntry.describe instead of printing the raw string.
 */
package unnamed;

public final class RequestCloseById
extends vm2 {
    public final String requestId;
    public final SharedStateFlow collector;

    public RequestCloseById(String requestId) {
        super();
        this.requestId = requestId;
        this.collector = new SharedStateFlow();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("RequestCloseById(");
        stringBuilder.append(PipeEntry.describe(this.requestId));
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
