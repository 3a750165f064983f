/*
 * Immutable event that carries one post id. Two events are equal exactly when their ids compare
 * equal, and the hash comes from the id alone, so equal events hash alike.
 */
package unnamed;

public final class AiInfoClickEvent implements SelectionHolder {
    public final String postId;

    public AiInfoClickEvent(String postId) {
        this.postId = postId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AiInfoClickEvent)) {
            return false;
        }
        AiInfoClickEvent event = (AiInfoClickEvent) other;
        if (!UiComposablesKt.areEqual(this.postId, event.postId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on postId directly, so a null id makes this throw.
        return this.postId.hashCode();
    }

    @Override
    public final String toString() {
        return ConcatUtils.concat("AiInfoClick(postId=", this.postId, ")");
    }
}
