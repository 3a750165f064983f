/*
 * Value object for a tab's horizontal placement: left edge, width and content width. equals,
 * hashCode and toString all derive from these three floats, and toString also prints the right
 * edge.
 */
package unnamed;

public final class TabPosition {
    public final float contentWidth;
    public final float left;
    public final float width;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabPosition)) {
            return false;
        }
        TabPosition other = (TabPosition) obj;
        // Each float is compared through qs5.a rather than ==, in the order left, width,
        // contentWidth.
        return qs5.a(left, other.left) && qs5.a(width, other.width) && qs5.a(contentWidth, other.contentWidth);
    }

    @Override
    public final int hashCode() {
        // Combines left, then width, then contentWidth with a factor of 31, so fields that are
        // equal under equals must hash alike.
        return Float.hashCode(contentWidth) + HashUtils.e(width, Float.hashCode(left) * 31, 31);
    }

    @Override
    public final String toString() {
        float f = this.left;
        String b = String.valueOf(qs5.b(f));
        float f2 = this.width;
        // right is computed as left plus width. For example, left=10 and width=40 print right=50.
        return "TabPosition(left=" + b + ", right=" + qs5.b(f + f2) + ", width=" + qs5.b(f2) + ", contentWidth=" + qs5.b(this.contentWidth) + ")";
    }

    public TabPosition(float left, float width, float contentWidth) {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;
    }
}
