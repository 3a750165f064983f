/*
 * Represents a fixed touch-bounds expansion; every value is a constant, so all instances compare
 * equal and share one hash.
 */
package unnamed;

// Fixed expansion: 10 at start and end, 40 at top and bottom, layout-direction aware.
public final class TouchBoundsExpansion {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Each comparison uses the same constants and is always true, so any two instances are
        // equal.
        return o instanceof TouchBoundsExpansion && DpHelper.areEqual(10.0f, 10.0f) && DpHelper.areEqual(40.0f, 40.0f) && DpHelper.areEqual(10.0f, 10.0f) && DpHelper.areEqual(40.0f, 40.0f);
    }

    @Override
    public final int hashCode() {
        // The hash mixes the same constants in start, top, end, bottom order and adds the
        // direction flag, so it is the same for every instance.
        return Boolean.hashCode(true) + HashUtils.mixFloat(40.0f, HashUtils.mixFloat(10.0f, HashUtils.mixFloat(40.0f, Float.hashCode(10.0f) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "DpTouchBoundsExpansion(start=" + DpHelper.format(10.0f) + ", top=" + DpHelper.format(40.0f) + ", end=" + DpHelper.format(10.0f) + ", bottom=" + DpHelper.format(40.0f) + ", isLayoutDirectionAware=true)";
    }
}
