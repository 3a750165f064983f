/*
 * Poll key naming a content id and poll id pair, compared and hashed by both strings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OpenVoters implements PollKey {
    public final String contentId;
    public final String pollId;

    public OpenVoters(String contentId, String pollId) {
        this.contentId = contentId;
        this.pollId = pollId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenVoters)) {
            return false;
        }
        OpenVoters that = (OpenVoters) other;
        // Intrinsics.areEqual accepts nulls, but hashCode dereferences both fields, so hashCode
        // needs non-null ids while equals does not.
        if (!Intrinsics.areEqual(this.contentId, that.contentId)) {
            return false;
        }
        // kotlin's ==
        if (!Intrinsics.areEqual(this.pollId, that.pollId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = this.contentId.hashCode();
        // The hash is contentId.hashCode() * 31 + pollId.hashCode(), so swapping the two ids
        // usually changes it.
        return (h * 31) + this.pollId.hashCode();
    }

    @Override
    public String toString() {
        return "OpenVoters(contentId=" + this.contentId + ", pollId=" + this.pollId + ")";
    }
}
