/*
 * Identifies a profile by a non-null content id; equality, hashing and text are all based on that
 * id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileId implements ContentAction
{
    public final String contentId;

    public ProfileId(final String contentId) {
        // getClass throws NullPointerException on a null id, so contentId is never null once the
        // object is built.
        contentId.getClass();
        this.contentId = contentId;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ProfileId && Intrinsics.areEqual(this.contentId, ((ProfileId)o).contentId));
    }

    @Override
    public final String getContentId() {
        return this.contentId;
    }

    @Override
    public final int hashCode() {
        return this.contentId.hashCode();
    }

    @Override
    public final String toString() {
        return "Profile(contentId=" + this.contentId + ")";
    }
}
