/*
 * Event carrying a Resource message to show as a toast; equality defers to Resource.equals, while
 * hashCode uses only message.id.
 */
package unnamed;

public final class ShowToastAction extends BookmarkEvent {
    public final Resource message;

    public ShowToastAction(Resource message) {
        this.message = message;
    }

    @Override
    public final String toString() {
        return "ShowToast(message=" + message + ")";
    }

    @Override
    public final int hashCode() {
        // message is dereferenced here, so it must be non-null for hashing.
        return Integer.hashCode(message.id);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ShowToastAction)) {
            return false;
        }

        var that = (ShowToastAction) other;
        return message.equals(that.message);
    }
}
