/*
 * Content action value identified by a non-null content id, with equality, hash and string form
 * derived from that id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyPinOff implements ContentAction {
    public final String contentId;

    public ReplyPinOff(String str) {
        // getClass() throws a NullPointerException for a null id, so contentId is never null and
        // hashCode needs no null check.
        str.getClass();
        this.contentId = str;
    }

    @Override
    public final String getContentId() {
        return this.contentId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplyPinOff)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentId, ((ReplyPinOff) obj).contentId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.contentId.hashCode();
    }

    public final String toString() {
        return "ReplyPinOff(contentId=" + this.contentId + ")";
    }
}
