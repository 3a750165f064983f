/*
 * Event value carrying a post id, its media list and the starting index, with equality, hashing
 * and text form over those three fields.
 */
package unnamed;

import java.util.List;

public final class MediaClick implements ModifierHolder {

    public final String postId;
    public final List mediaItems;
    public final int initialIndex;

    public MediaClick(int i, String str, List list) {
        // getClass on each argument throws NullPointerException for a null post id or list before
        // anything is stored; the list reference is kept as passed.
        str.getClass();
        list.getClass();
        this.postId = str;
        this.mediaItems = list;
        this.initialIndex = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MediaClick)) {
            return false;
        } else {
            MediaClick other = (MediaClick) obj;

            if (!UiComposablesKt.areEqual(this.postId, other.postId)) {
                return false;
            } else if (!UiComposablesKt.areEqual(this.mediaItems, other.mediaItems)) {
                return false;
            } else {
                return this.initialIndex == other.initialIndex;
            }
        }
    }

    @Override
    public final int hashCode() {
        // postId's hash times 31 is combined with mediaItems, then initialIndex's hash is added,
        // so equal clicks hash alike.
        int a = StringConcat.combineHash(this.postId.hashCode() * 31, 31, this.mediaItems);
        return Integer.hashCode(this.initialIndex) + a;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaClick(postId=");
        sb.append(this.postId);
        sb.append(", mediaItems=");
        sb.append(this.mediaItems);
        sb.append(", initialIndex=");
        return StringConcat.appendLast(sb, this.initialIndex, ")");
    }
}
