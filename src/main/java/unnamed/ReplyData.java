/*
 * Reply variant of DraftAuthor, identified only by the id of the post it answers; toString prints
 * it as Reply(parentPostId=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyData extends DraftAuthor {
    public final String parentPostId;

    /**
     * A null parentPostId fails at once. Equality and hash depend on parentPostId alone.
     */
    public ReplyData(String parentPostId) {
        super();
        parentPostId.getClass();
        this.parentPostId = parentPostId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object that is not a ReplyData, including other DraftAuthor kinds, is unequal.
        if (!(other instanceof ReplyData)) {
            return false;
        }
        return Intrinsics.areEqual(this.parentPostId, ((ReplyData) other).parentPostId);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal ids give equal hashes.
        return this.parentPostId.hashCode();
    }

    @Override
    public final String toString() {
        return "Reply(parentPostId=" + this.parentPostId + ")";
    }
}
