/*
 * Corner size that adds a fixed delta to another CornerSizing and never goes below zero.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSizing {
    public final CornerSizing inner;
    public final float delta;

    public OffsetCornerSize(float delta, CornerSizing inner) {
        var base = inner;
        var offset = delta;

        // Flatten nested offsets into a single one
        while (base instanceof OffsetCornerSize) {
            offset += ((OffsetCornerSize) base).delta;
            base = ((OffsetCornerSize) base).inner;
        }

        // Example: OffsetCornerSize(2, OffsetCornerSize(3, base)) ends with inner = base and delta
        // = 5, so inner is never itself an OffsetCornerSize.
        this.inner = base;
        this.delta = offset;
    }

    @Override
    public final float computeCornerSize(RectF bounds) {
        float size = inner.computeCornerSize(bounds);
        // Example: an inner size of 4 with delta -6 gives -2, which is clamped to 0.
        return Math.max(0.0F, size + delta);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OffsetCornerSize)) {
            return false;
        }

        OffsetCornerSize that = ((OffsetCornerSize) obj);
        // Because of the flattening, two chains that reduce to the same base and the same total
        // delta compare equal.
        return inner.equals(that.inner) && delta == that.delta;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
                inner,
                (Float) delta
        });
    }
}
