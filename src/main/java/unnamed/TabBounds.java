package unnamed;

public final class TabBounds {
    public final float left;
    public final float width;

    public TabBounds(float left, float width) {
        this.left = left;
        this.width = width;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabBounds)) {
            return false;
        }
        TabBounds right = (TabBounds) other;
        // Both fields use DimensionUtils.equal. hashCode must stay consistent with it.
        if (!DimensionUtils.equal(this.left, right.left)) {
            return false;
        }
        if (!DimensionUtils.equal(this.width, right.width)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives left times 31 plus width, using Float.hashCode for each.
        return Float.hashCode(this.width) + (Float.hashCode(this.left) * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.concat("TabBounds(left=", DimensionUtils.format(left), ", width=", DimensionUtils.format(width), ")");
    }
}
