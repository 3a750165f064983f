/*
 * Value object holding a content ID, its author and an optional completion callback, compared
 * field by field. equals and hashCode use all three fields, and toString prints them under the
 * label ToggleRepost.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleRepostAction implements FollowerAction
{
    public final String contentId;
    public final UserUiModel author;
    public final Function1 onComplete;

    /**
     * The constructor takes the callback first, in a different order from the fields.
     */
    public ToggleRepostAction(final Function1 onComplete, final UserUiModel balUserInfo, final String balContentId) {
        this.contentId = balContentId;
        this.author = balUserInfo;
        this.onComplete = onComplete;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleRepostAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentId, ((ToggleRepostAction) obj).contentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, ((ToggleRepostAction) obj).author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onComplete, ((ToggleRepostAction) obj).onComplete)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is ((contentId * 31) + author) * 31 + callback hash; a null onComplete counts as 0,
        // but contentId and author are dereferenced and must be non-null.
        int i = this.contentId.hashCode();
        i = this.author.hashCode() + i * 31;
        final Function1 onComplete = this.onComplete;
        return i * 31 + ((onComplete == null) ? 0 : onComplete.hashCode());
    }

    @Override
    public final String toString() {
        return "ToggleRepost(contentId=" + this.contentId + ", author=" + this.author + ", onComplete=" + this.onComplete + ")";
    }
}
