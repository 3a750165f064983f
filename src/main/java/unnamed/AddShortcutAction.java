/*
 * Bookmark event that carries one BookmarkItem. Equality, hash code and toString all come from
 * that item alone, so two actions wrapping equal items compare equal.
 */
package unnamed;

public final class AddShortcutAction
extends BookmarkEvent {
    public final BookmarkItem item;

    public AddShortcutAction(BookmarkItem bookmarkItem) {
        this.item = bookmarkItem;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof AddShortcutAction && this.item.equals(((AddShortcutAction)object).item)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "AddShortcut(item=" + this.item + ")";
    }
}
