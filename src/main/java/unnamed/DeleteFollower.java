/*
 * Holds a follower to delete plus an optional completion callback, with equality, hashing and
 * printing all based on both fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteFollower implements FollowerAction {
    public final Function1 onComplete;
    public final UserUiModel user;

    static {
        // Reading the shared instance makes sure UserUiModel is initialized together with this class.
        UserUiModel defaultUser = UserUiModel.EMPTY;
    }

    public DeleteFollower(UserUiModel userUiModel, Function1 onComplete) {
        // Rejects a null user at construction with a NullPointerException, so hashCode can call
        // user.hashCode without a null check.
        userUiModel.getClass();
        this.user = userUiModel;
        this.onComplete = onComplete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteFollower)) {
            return false;
        }
        DeleteFollower deleteFollower = (DeleteFollower) obj;
        if (!Intrinsics.areEqual(this.user, deleteFollower.user)) {
            return false;
        }
        return Intrinsics.areEqual(this.onComplete, deleteFollower.onComplete);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the user hash plus the callback hash, and a null callback counts as
        // 0; for example, a user hash of 2 with no callback gives 62.
        int hashCode = this.user.hashCode() * 31;
        Function1 onComplete = this.onComplete;
        return hashCode + (onComplete == null ? 0 : onComplete.hashCode());
    }

    @Override
    public final String toString() {
        return "DeleteFollower(user=" + this.user + ", onComplete=" + this.onComplete + ")";
    }
}
