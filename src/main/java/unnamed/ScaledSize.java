/*
 * Immutable width, height and scale triple with value equality. The two-argument constructor fixes
 * scale at 1.0, and EMPTY is a zero-size instance at that scale.
 */
package unnamed;

public final class ScaledSize {
    public static final ScaledSize EMPTY;
    public final int height;
    public final float scale;
    public final int width;

    static {
        EMPTY = new ScaledSize(0, 0);
        FieldKeys.keyFor(0);
        FieldKeys.keyFor(1);
        FieldKeys.keyFor(3);
    }

    public ScaledSize(float scale, int width, int height) {
        this.width = width;
        this.height = height;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScaledSize) {
            ScaledSize scaledSize = (ScaledSize) obj;
            return this.width == scaledSize.width && this.height == scaledSize.height && this.scale == scaledSize.scale;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For width 2, height 3 and scale 1.0: (217+2)*31 = 6789, plus 3 gives 6792, times 31
        // gives 210552, and adding the raw bits of 1.0f (1065353216) gives 1065563768.
        return Float.floatToRawIntBits(this.scale) + (((((217 + this.width) * 31) + this.height) * 31) + 0);
    }

    public ScaledSize(int width, int height) {
        this(1.0f, width, height);
    }
}
