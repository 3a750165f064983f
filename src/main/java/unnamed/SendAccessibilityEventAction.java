/*
 * UI event that carries the message resource for an accessibility announcement and is compared by
 * that message.
 */
package unnamed;

public final class SendAccessibilityEventAction implements UiEvent {
    public final Resource message;

    public SendAccessibilityEventAction(final Resource message) {
        this.message = message;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof SendAccessibilityEventAction) {
                return this.message.equals(((SendAccessibilityEventAction)o).message);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only message.resId, so actions whose messages share a resource id hash alike.
        return Integer.hashCode(this.message.resId);
    }

    @Override
    public String toString() {
        return "SendAccessibilityEvent(message=" + this.message + ")";
    }
}
