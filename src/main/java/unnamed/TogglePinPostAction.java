package unnamed;

public final class TogglePinPostAction implements FollowerAction {
    public final s97 onComplete;
    public final String postId;

    public TogglePinPostAction(String postId, s97 onComplete) {
        // Rejects a null postId with NullPointerException.
        postId.getClass();
        this.postId = postId;
        this.onComplete = onComplete;
    }

    @Override
    public final boolean equals(Object obj) {
        TogglePinPostAction togglePinPostAction;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TogglePinPostAction) || !d5a.k(this.postId, (togglePinPostAction = (TogglePinPostAction) obj).postId) || !this.onComplete.equals(togglePinPostAction.onComplete)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * postId hash + onComplete hash. equals and hashCode both call
        // onComplete, so it must not be null.
        return this.onComplete.hashCode() + (this.postId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TogglePinPost(postId=" + this.postId + ", onComplete=" + this.onComplete + ")";
    }
}
