/*
 * Small float helpers for 2D direction vectors and linear interpolation.
 */
package unnamed;

public abstract class VectorMathKt {
    public static final int zeroIndex;

    static {
        zeroIndex = 0;
        Offsets.pack(0.0f, 0.0f);
    }

    public static final long normalizedOffset(float f, float f2) {
        // Divides by the Euclidean length: (3, 4) has length 5 and packs as (0.6, 0.8). A zero
        // vector goes to Logger3.fail instead.
        float f4 = (float) Math.sqrt((f2 * f2) + (f * f));
        if (f4 > 0.0f) {
            return Offsets.pack(f / f4, f2 / f4);
        }
        Logger3.fail("Required distance greater than zero");
        return 0L;
    }

    public static final float lerpFloat(float f, float f2, float f3) {
        // t = 0 gives f and t = 1 gives f2; for example, (2, 6, 0.25) gives 3.
        return ((1.0f - f3) * f) + (f2 * f3);
    }
}
