/*
 * Immutable pair of non-null content and poll ids implementing FollowerAction, with value-based
 * equality, hashing and text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OpenVotersKey implements FollowerAction {
    public final String contentId;
    public final String pollId;

    public OpenVotersKey(String str, String str2) {
        // Both ids are required: a null argument throws NullPointerException from getClass before
        // any field is set.
        str.getClass();
        str2.getClass();
        this.contentId = str;
        this.pollId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenVotersKey)) {
            return false;
        }
        OpenVotersKey openVotersKey = (OpenVotersKey) obj;
        if (!Intrinsics.areEqual(this.contentId, openVotersKey.contentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pollId, openVotersKey.pollId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes the contentId hash times 31 plus the pollId hash, using the same two fields
        // that equals checks.
        return this.pollId.hashCode() + (this.contentId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text label reads OpenVoters rather than the class name.
        return "OpenVoters(contentId=" + this.contentId + ", pollId=" + this.pollId + ")";
    }
}
