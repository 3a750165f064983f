/*
 * Value describing a text selection handle: which handle, its packed position, its anchor and
 * whether it shows. Equality, hashing and the text form all cover the same four fields.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final CursorPosition handle;
    // Packed offset value.
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(CursorPosition handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SelectionHandleInfo) {
                SelectionHandleInfo other = (SelectionHandleInfo) o;
                // Handle and anchor are compared by identity, and the packed position through
                // Offsets.areEqual.
                if (handle == other.handle && Offsets.areEqual(position, other.position) && anchor == other.anchor
                        && visible == other.visible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The handle hash times 31 is folded with the position, then the anchor is added and the
        // total is multiplied by 31 before adding the visibility hash.
        int hash = SyntheticUtils.hashCombineLong(handle.hashCode() * 31, 31, position);
        int i = (anchor.hashCode() + hash) * 31;
        return Boolean.hashCode(visible) + i;
    }

    @Override
    public final String toString() {
        // The position is printed through Offsets.toDisplayString rather than as the raw long.
        return HashUtils.appendAndClose(new StringBuilder("SelectionHandleInfo(handle=").append(handle).append(", position=")
                .append((Object) Offsets.toDisplayString(position)).append(", anchor=").append(anchor).append(", visible="),
                visible, ')');
    }
}
