/*
 * Immutable request value pairing a user id with a list of excludes, with value equality, hashing
 * and a readable string over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class BotHistoriesFetchRequest {
    public final String userId;
    public final List excludes;

    public BotHistoriesFetchRequest(String userId, List excludes) {
        // Calling getClass rejects a null user id or list with a NullPointerException before any
        // field is set.
        userId.getClass();
        excludes.getClass();
        this.userId = userId;
        this.excludes = excludes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BotHistoriesFetchRequest)) {
            return false;
        }
        BotHistoriesFetchRequest other = (BotHistoriesFetchRequest) obj;
        if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }
        return Intrinsics.areEqual(this.excludes, other.excludes);
    }

    public final int hashCode() {
        // The hash is userId.hashCode() times 31 plus the list hash, matching the two fields
        // compared in equals.
        return this.excludes.hashCode() + (this.userId.hashCode() * 31);
    }

    public final String toString() {
        String str = this.userId;
        List list = this.excludes;
        return "BotHistoriesFetchRequest(userId=" + str + ", excludes=" + list + ")";
    }
}
