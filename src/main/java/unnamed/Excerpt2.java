/*
 * Immutable value holding an optional content id, content text, attach type and
 * CommunityAttachInfo. The constructor uses a bitmask to say which of its arguments were supplied.
 * Equality, hashing and the text form all cover exactly these four fields, and any of them may be
 * null.
 */
package unnamed;

import android.annotation.SuppressLint;

@WithSerializer
@SuppressLint({"UnsafeOptInUsageError"})
public final class Excerpt2 {
    public final String attachType;
    public final CommunityAttachInfo attachInfo;
    public final String content;
    public final String contentId;
    public static final Excerpt2Companion Companion = new Excerpt2Companion();

    // Bit 1 gates contentId, 2 content, 4 attachType and 8 attachInfo. A clear bit stores null
    // even when an argument was passed. For example, mask 5 with ("a", "b", "c", info) keeps
    // contentId "a" and attachType "c", while content and attachInfo stay null.
    public Excerpt2(int i, String str, String str2, String str3, CommunityAttachInfo communityAttachInfo) {
        if ((i & 1) == 0) {
            this.contentId = null;
        } else {
            this.contentId = str;
        }
        if ((i & 2) == 0) {
            this.content = null;
        } else {
            this.content = str2;
        }
        if ((i & 4) == 0) {
            this.attachType = null;
        } else {
            this.attachType = str3;
        }
        if ((i & 8) == 0) {
            this.attachInfo = null;
        } else {
            this.attachInfo = communityAttachInfo;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Excerpt2)) {
            return false;
        }
        Excerpt2 excerpt2 = (Excerpt2) obj;
        // areEqual compares each pair of fields with null handled, so two fields that are both
        // null count as equal.
        if (!UiComposablesKt.areEqual(this.contentId, excerpt2.contentId) || !UiComposablesKt.areEqual(this.content, excerpt2.content) || !UiComposablesKt.areEqual(this.attachType, excerpt2.attachType) || !UiComposablesKt.areEqual(this.attachInfo, excerpt2.attachInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.contentId;
        int i = 0;
        // A null field adds 0, and the running total is multiplied by 31 before each later field
        // is added. The result is ((h1*31+h2)*31+h3)*31+h4, and an all-null excerpt hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.content;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.attachType;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        CommunityAttachInfo communityAttachInfo = this.attachInfo;
        if (communityAttachInfo != null) {
            i = communityAttachInfo.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        // The label begins with "Excerpt(" rather than the class name.
        return StringConcat.startBuilder("Excerpt(contentId=", this.contentId, ", content=", this.content, ", attachType=").append(this.attachType).append(", attachInfo=")
                .append(this.attachInfo).append(")").toString();
    }
}
