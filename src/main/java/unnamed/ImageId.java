/*
 * Content action that names an image by a non-null content id. Equality, hashing and the
 * "Image(contentId=...)" string are all based on that id alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImageId implements ContentAction {
    public final String contentId;

    public ImageId(String str) {
        // A null id throws NullPointerException here, which is why hashCode can call
        // contentId.hashCode() directly.
        str.getClass();
        this.contentId = str;
    }

    @Override // unnamed.DynamicTuning
    public final String getContentId() {
        return this.contentId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentId, ((ImageId) obj).contentId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.contentId.hashCode();
    }

    public final String toString() {
        return "Image(contentId=" + this.contentId + ")";
    }
}
