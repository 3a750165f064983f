/*
 * Completion variant identified only by its request key: it never carries a login account, and
 * equality and hashing use the key alone.
 */
package unnamed;

public final class CompletelyRequest extends Completion {
    public final String requestKey;

    public CompletelyRequest(String requestKey) {
        this.requestKey = requestKey;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof CompletelyRequest ? this.requestKey.equals(((CompletelyRequest)other).requestKey) : false;
    }

    @Override
    public final int hashCode() {
        return this.requestKey.hashCode();
    }

    @Override
    public final LoginAccountModel getLoginAccount() {
        return null;
    }

    @Override
    public final String getRequestKey() {
        return this.requestKey;
    }

    @Override
    public final String toString() {
        // The key is passed through ImageRequestKey.format for display, while equals still
        // compares the raw string.
        return "Completely(requestKey=" + ImageRequestKey.format(this.requestKey) + ")";
    }
}
