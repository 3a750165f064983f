/*
 * Holds two color values, one for the container and one for the handler, as longs, with
 * value-based equals, hashCode and toString that compare, hash and format both fields.
 */
package unnamed;

public final class MainBottomSheetColors {
    public final long containerColor;
    public final long handlerColor;

    public MainBottomSheetColors(long containerColor, long handlerColor) {
        this.containerColor = containerColor;
        this.handlerColor = handlerColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainBottomSheetColors)) {
            return false;
        }
        MainBottomSheetColors other = (MainBottomSheetColors) obj;
        // The instances are equal only when Color.c returns true for both the container pair and
        // the handler pair.
        if (Color.c(this.containerColor, other.containerColor)
                && Color.c(this.handlerColor, other.handlerColor)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashSeed = Color.j;
        // The hash is 31 * containerHash + handlerHash; for example, container 1 and handler 2
        // give 31 + 2 = 33.
        return Long.hashCode(this.handlerColor) + (Long.hashCode(this.containerColor) * 31);
    }

    @Override
    public final String toString() {
        return "MainBottomSheetColors(containerColor=" + Color.i(this.containerColor) + ", handlerColor=" + Color.i(this.handlerColor) + ")";
    }
}
