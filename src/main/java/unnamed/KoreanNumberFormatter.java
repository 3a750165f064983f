/*
 * Formats counts as short strings in ten-thousand and hundred-million units, truncating every
 * division rather than rounding. Both methods clamp negative counts to 0 and share two static
 * DecimalFormat instances that are set to round down.
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public abstract class KoreanNumberFormatter {
    public static final DecimalFormat ONE_DECIMAL_FORMAT;
    public static final DecimalFormat WHOLE_FORMAT;

    static {
        CollectionUtils.listOf(new String[]{"만", "억", "조", "경"});
        CollectionUtils.listOf(new String[]{"K", "M", "B", "T", "Qa", "Qi"});
        DecimalFormat wholeFormat = new DecimalFormat("#,###");
        // Rounding DOWN truncates, so 19999 expressed in 만 units becomes 1.9만, not 2만.
        wholeFormat.setRoundingMode(RoundingMode.DOWN);
        WHOLE_FORMAT = wholeFormat;
        DecimalFormat oneDecimalFormat = new DecimalFormat("#,###.#");
        oneDecimalFormat.setRoundingMode(RoundingMode.DOWN);
        ONE_DECIMAL_FORMAT = oneDecimalFormat;
    }

    public static final String formatKoreanCount(long count) {
        long normalized = count < 0L ? 0L : count;
        DecimalFormat wholeFormat = KoreanNumberFormatter.WHOLE_FORMAT;
        if(normalized < 10000L) {
            return wholeFormat.format(normalized);
        }
        DecimalFormat oneDecimalFormat = KoreanNumberFormatter.ONE_DECIMAL_FORMAT;
        // Below a million, one decimal place is kept; for example, 12345 becomes 1.2345, which
        // prints as 1.2만.
        if(normalized < 1000000L) {
            return oneDecimalFormat.format(((double)normalized) / 10000.0) + "만";
        }
        // From a million the decimal is dropped, so 1234567 gives 123만; from a hundred million the
        // unit switches to 억, so 123456789 gives 1.2억.
        return normalized < 100000000L ? wholeFormat.format(((double)normalized) / 10000.0) + "만" : oneDecimalFormat.format(((double)normalized) / 100000000.0) + "억";
    }

    public static final String formatKoreanCountShort(long count) {
        long normalized = count < 0L ? 0L : count;
        DecimalFormat wholeFormat = KoreanNumberFormatter.WHOLE_FORMAT;
        if(normalized < 1000L) {
            return wholeFormat.format(normalized);
        }
        DecimalFormat oneDecimalFormat = KoreanNumberFormatter.ONE_DECIMAL_FORMAT;
        // Adds a thousand unit below ten thousand, so 1234 gives 1.2천; values below 1000, such as
        // 999, print as plain integers.
        if(normalized < 10000L) {
            return oneDecimalFormat.format(((double)normalized) / 1000.0) + "천";
        }
        if(normalized < 1000000L) {
            return oneDecimalFormat.format(((double)normalized) / 10000.0) + "만";
        }
        return normalized < 100000000L ? wholeFormat.format(((double)normalized) / 10000.0) + "만" : oneDecimalFormat.format(((double)normalized) / 100000000.0) + "억";
    }
}
