package unnamed;

public abstract class FloatPairPacker
{
    public static final int STABILITY;
    public static final long NAN_PAIR_BITS;

    // Packs the raw bits of two floats into one long, the first in the high half
    public static long packFloats(float a, float b)
    {
        // Masking b stops sign extension; without it, -1.0f (0xBF800000) would set all 32 high
        // bits.
        return ((long) Float.floatToRawIntBits(a) << 32) |
            ((long) Float.floatToRawIntBits(b) & 0xffffffffL);
    }

    static
    {
        STABILITY = 0;
        NAN_PAIR_BITS = packFloats(Float.NaN, Float.NaN);
    }
}
