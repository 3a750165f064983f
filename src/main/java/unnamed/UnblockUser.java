/*
 * Value object implementing FollowerAction that carries a user model and a nullable one-argument
 * completion function, with equality, hashing and text output over both.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UnblockUser implements FollowerAction {
    public final UserUiModel user;
    public final Function1 onComplete;

    public UnblockUser(UserUiModel user, Function1 onComplete) {
        this.user = user;
        this.onComplete = onComplete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnblockUser)) {
            return false;
        }
        UnblockUser other = (UnblockUser) obj;
        if (!Intrinsics.areEqual(this.user, other.user)) {
            return false;
        }
        // Callbacks compare with their own equals, so lambdas that do not override it compare by
        // identity. Separately created callbacks therefore make otherwise equal instances differ.
        if (!Intrinsics.areEqual(this.onComplete, other.onComplete)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // user must be non-null to hash; a null onComplete contributes 0.
        int i = this.user.hashCode() * 31;
        Function1 function1 = this.onComplete;
        return i + (function1 == null ? 0 : function1.hashCode());
    }

    @Override
    public final String toString() {
        return "UnblockUser(user=" + this.user + ", onComplete=" + this.onComplete + ")";
    }
}
