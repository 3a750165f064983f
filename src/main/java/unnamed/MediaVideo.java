/*
 * Value holder for a single title string, with equality and hash code both based only on that
 * string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MediaVideo implements TitledItem {
    public final String layer1;

    public MediaVideo(String title) {
        // getClass throws on a null title, so layer1 is never null, which hashCode below relies
        // on.
        title.getClass();
        this.layer1 = title;
    }

    @Override
    public final String getTitle() {
        return this.layer1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaVideo)) {
            return false;
        }
        MediaVideo mediaVideo = (MediaVideo) obj;
        return Intrinsics.areEqual(this.layer1, mediaVideo.layer1);
    }

    public final int hashCode() {
        return this.layer1.hashCode();
    }

    public final String toString() {
        return "MediaVideo(layer1=" + this.layer1 + ")";
    }
}
