/*
 * Action value identified by a content id, compared and hashed by that id alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OpenContentAction implements PollKey {
    public final String contentId;

    public OpenContentAction(String str) {
        // getClass() rejects a null id with a NullPointerException, which lets hashCode call
        // contentId.hashCode() without a null check.
        str.getClass();
        this.contentId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OpenContentAction)) return false;
        OpenContentAction that = (OpenContentAction) obj;
        if (!Intrinsics.areEqual(this.contentId, that.contentId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.contentId.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenContentActivity(contentId=" + this.contentId + ")";
    }
}
