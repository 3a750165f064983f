/*
 * Shared static defaults: an unspecified size with NaN in both dimensions, a default spec built
 * from two fixed placements, a threshold that packs 0.01 into both 32-bit halves of a long, an
 * animation built on that threshold, and a default index of 0.
 */
package unnamed;

public abstract class DefaultValues {
    public static final ez UnspecifiedSize = new ez(Float.NaN, Float.NaN);
    public static final odh DefaultSpec;
    public static final long DefaultThreshold;
    public static final p9g DefaultAnimation;

    static {
        FixedPlacement x0 = FixedPlacement.x0;
        FixedPlacement y0 = FixedPlacement.y0;
        odh converter = uuh.a;
        DefaultSpec = new odh(x0, y0);
        // Packs the same float into the high and low 32 bits
        DefaultThreshold = (long) Float.floatToRawIntBits(0.01f) << 32 | Float.floatToRawIntBits(0.01f) & 0xffffffffL;
        // Built after DefaultThreshold because it reads the packed value.
        DefaultAnimation = new p9g(new lsc(DefaultThreshold), 3);
    }

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new DefaultMarker(0);
    }
}
