/*
 * Content action identified by a content id, with value equality on that id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LinkOgtag implements ContentAction
{

    public final String contentId;

    public LinkOgtag(String contentId) {
        // A null id throws NullPointerException here, which lets hashCode call
        // contentId.hashCode() without a null check.
        contentId.getClass();
        this.contentId = contentId;
    }

    @Override
    public final String getContentId() {
        return this.contentId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkOgtag)) {
            return false;
        }
        LinkOgtag linkOgtag = (LinkOgtag) other;
        if (!Intrinsics.areEqual(this.contentId, linkOgtag.contentId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.contentId.hashCode();
    }

    @Override
    public final String toString() {
        return "LinkOgtag(contentId=" + this.contentId + ")";
    }
}
