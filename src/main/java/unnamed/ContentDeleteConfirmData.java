/*
 * Value holder that pairs a content id with an optional completion callback; equality, hashing and
 * text are built from both fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContentDeleteConfirmData {
    public final String contentId;
    public final Function1 onComplete;


    public ContentDeleteConfirmData(String contentId, Function1 onComplete) {
        // Rejects a null id with NullPointerException; the callback may be null, and hashCode
        // handles that case.
        contentId.getClass();
        this.contentId = contentId;
        this.onComplete = onComplete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ContentDeleteConfirmData)) {
            return false;
        } else {
            ContentDeleteConfirmData that = (ContentDeleteConfirmData) obj;
            // Both fields compare through Intrinsics.areEqual, which is null-safe, so two holders
            // with equal ids and null callbacks are equal.
            if (!Intrinsics.areEqual(this.contentId, that.contentId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onComplete, that.onComplete)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.contentId.hashCode();
        result *= 31;
        Function1 callback = this.onComplete;
        // A null callback contributes 0, so an id whose hash is h gives 31 * h.
        return result + (callback == null ? 0 : callback.hashCode());
    }

    @Override
    public final String toString() {
        return "ContentDeleteConfirmData(contentId=" + contentId + ", onComplete=" + onComplete + ")";
    }
}
