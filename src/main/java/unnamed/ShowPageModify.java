/*
 * Bookmark event carrying one item, with equality and hash based on that item alone.
 */
package unnamed;

public final class ShowPageModify extends BookmarkEvent {

    public final BookmarkItem item;

    public ShowPageModify(BookmarkItem item) {
        this.item = item;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShowPageModify) {
                ShowPageModify otherModify = (ShowPageModify) other;
                // item must be non-null, since equals and hashCode call it directly; a null item
                // makes both throw NullPointerException.
                if (item.equals(otherModify.item)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return item.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowPageModify(item=" + item + ")";
    }
}
