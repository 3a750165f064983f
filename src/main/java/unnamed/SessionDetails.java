/*
 * Value wrapper around a session id string; two instances are equal when their ids are equal.
 */
package unnamed;

public final class SessionDetails {
    
    public final String sessionId;

    public SessionDetails(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SessionDetails)) {
            return false;
        }

        SessionDetails details = (SessionDetails) other;

        // sessionId is dereferenced directly, so equals and hashCode throw NullPointerException
        // when it is null.
        if (!this.sessionId.equals(details.sessionId)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        // Yields SessionDetails(sessionId=...) with a closing parenthesis.
        return StringBuilderUtils.appendWithChar(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }

}
