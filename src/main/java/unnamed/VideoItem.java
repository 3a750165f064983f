/*
 * Value describing one video: its VideoOrigin, an optional thumbnail URL, its width and height,
 * and two state flags. The thumbnail URL doubles as the label for NameProvider. equals, hashCode
 * and toString cover all six fields.
 */
package unnamed;

import net.daum.android.daum.features.community.media.VideoOrigin;

public final class VideoItem implements NameProvider {
    public final VideoOrigin origin;
    public final String thumbnailUrl;
    public final int width;
    public final int height;
    public final boolean isComplete;
    public final boolean isPending;

    public VideoItem(VideoOrigin origin, String thumbnailUrl, int width, int height, boolean isComplete, boolean isPending) {
        this.origin = origin;
        this.thumbnailUrl = thumbnailUrl;
        this.width = width;
        this.height = height;
        this.isComplete = isComplete;
        this.isPending = isPending;
    }

    @Override
    public final String getLabel() {
        // May be null, since hashCode treats thumbnailUrl as nullable.
        return this.thumbnailUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoItem)) {
            return false;
        }
        VideoItem o = (VideoItem) other;
        // origin is dereferenced without a null check, so it must be non-null, while thumbnailUrl
        // goes through areEqual.
        if (!this.origin.equals(o.origin)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.thumbnailUrl, o.thumbnailUrl)) {
            return false;
        }
        if (this.width != o.width) {
            return false;
        }
        if (this.height != o.height) {
            return false;
        }
        if (this.isComplete != o.isComplete) {
            return false;
        }
        if (this.isPending != o.isPending) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.origin.hashCode() * 31;
        String str = this.thumbnailUrl;
        // The running value is multiplied by 31 and each field's hash is added, with a null
        // thumbnail counting as 0; helpers fold in width, height and isComplete.
        int i1 = StringBuilderUtils.mixInt(this.width, (i + (str == null ? 0 : str.hashCode())) * 31, 31);
        int i2 = StringBuilderUtils.mixInt(this.height, i1, 31);
        int i3 = HashUtils.mixBoolean(i2, 31, this.isComplete);
        // isPending is added last, with no trailing multiply.
        return Boolean.hashCode(this.isPending) + i3;
    }

    @Override
    public final String toString() {
        // The printed prefix is Video( rather than the class name.
        StringBuilder sb = new StringBuilder("Video(origin=");
        sb.append(this.origin);
        sb.append(", thumbnailUrl=");
        sb.append(this.thumbnailUrl);
        sb.append(", width=");
        StringBuilderUtils.appendIntPair(sb, this.width, ", height=", this.height, ", isComplete=");
        sb.append(this.isComplete);
        sb.append(", isPending=");
        sb.append(this.isPending);
        sb.append(")");
        return sb.toString();
    }
}
