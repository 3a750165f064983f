/*
 * Action that carries a post id and a completion callback, with equality, hashing and text form
 * built from both. The constructor rejects a null postId through getClass. onComplete is not
 * checked there, and equals and hashCode call its methods.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TogglePinPostAction implements FollowerAction {
    public final Function1 onComplete;
    public final String postId;

    public TogglePinPostAction(String postId, Function1 onComplete) {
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
        if (!(obj instanceof TogglePinPostAction) || !Intrinsics.areEqual(this.postId, (togglePinPostAction = (TogglePinPostAction) obj).postId) || !this.onComplete.equals(togglePinPostAction.onComplete)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the postId hash plus the onComplete hash.
        return this.onComplete.hashCode() + (this.postId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TogglePinPost(postId=" + this.postId + ", onComplete=" + this.onComplete + ")";
    }
}
