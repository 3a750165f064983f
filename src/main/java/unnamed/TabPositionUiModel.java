/*
 * Value pair holding a tab's left offset and width, with equality based on both.
 */
package unnamed;

public final class TabPositionUiModel {
    public final int left;
    public final int width;

    public TabPositionUiModel(
            int left,
            int width
    ) {
        this.left = left;
        this.width = width;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabPositionUiModel)) {
            return false;
        }
        TabPositionUiModel tabPosition = (TabPositionUiModel) obj;
        return this.left == tabPosition.left && this.width == tabPosition.width;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * left + width, because Integer.hashCode returns the value itself; left 2 and
        // width 5 give 67.
        return Integer.hashCode(this.width) + (Integer.hashCode(this.left) * 31);
    }

    @Override
    public final String toString() {
        // For that example this yields TabPositionUiModel(left=2, width=5).
        return StringTemplates.concatTwoInts(this.left, this.width, "TabPositionUiModel(left=", ", width=", ")");
    }
}
