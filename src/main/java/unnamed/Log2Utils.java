/*
 * Base-2 logarithm helpers for doubles. log2Ceiling rounds the exponent up, and the two predicates
 * read significand bits to test for integers and powers of two.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class Log2Utils {

    static {
        Math.log(2.0);
    }

    public static final int ZERO = 0;

    public static int log2Ceiling(double value) {
        RoundingMode roundingMode = RoundingMode.CEILING;
        boolean roundUp;

        // Zero, negative values, infinities and NaN fail here, before any exponent is read.
        FeedSlotUtils.checkArgumentWithMessage("x must be positive and finite", value > 0.0D && DoubleUtils.isFinite(value));
        int exponent = Math.getExponent(value);
        // Math.getExponent is the true floor of log2 only for normal doubles, whose exponent is at
        // least -1022.
        if (Math.getExponent(value) >= -1022) { // NORMAL_DOUBLE_EXPONENT -1022
            switch (roundingMode) {
                case UNNECESSARY:
                    TableInfoReader.checkState(isPowerOfTwo(value));
                // fall through
                case FLOOR:
                    return exponent;
                case CEILING:
                    // 8.0 has exponent 3 and is a power of two, so the result is 3; 9.0 also has
                    // exponent 3 but is not, so the result is 4.
                    roundUp = !isPowerOfTwo(value);
                    break;
                case DOWN:
                    roundUp = (exponent < 0) & !isPowerOfTwo(value);
                    break;
                case UP:
                    roundUp = (exponent >= 0) & !isPowerOfTwo(value);
                    break;
                case HALF_EVEN:
                case HALF_UP:
                case HALF_DOWN:
                    // significand scaled into [1, 2)
                    double scaled = Double.longBitsToDouble(Double.doubleToRawLongBits(value)
                            & 0xfffffffffffffL | 0x3ff0000000000000L);
                    // With the significand m in [1, 2), m squared above 2 means m is greater than
                    // the square root of 2.
                    roundUp = scaled * scaled > 2.0D;
                    break;
                default:
                    ErrorLogger.fail();
                    return ZERO;
            }
        } else {
            // Multiplying by 2^52 turns a subnormal into a normal double, and subtracting 52
            // removes that scaling from the result.
            return log2Ceiling(value * 4.503599627370496E15D) - 52;
        }

        if (roundUp) {
            return exponent + 1;
        }
        return exponent;
    }

    public static boolean isMathematicalInteger(double doubleValue) {
        if (DoubleUtils.isFinite(doubleValue)) {
            // A nonzero finite value is an integer when its lowest set significand bit lies at or
            // above the binary point.
            if ((doubleValue == 0.0) || (52 - Long.numberOfTrailingZeros(/* mantissa */DoubleUtils.getSignificand(doubleValue)) <= Math.getExponent(doubleValue))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPowerOfTwo(double value) {
        if (value > 0.0 && DoubleUtils.isFinite(value)) {
            long mantissa = DoubleUtils.getSignificand(value);
            if ((mantissa & (mantissa - 1L)) == 0L) {
                return true;
            }
        }
        return false;
    }

}
