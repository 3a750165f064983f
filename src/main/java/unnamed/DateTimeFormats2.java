package unnamed;

import java.time.DateTimeException;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/**
 * Lazily created formatter values and zone offset parsing.
 */
public abstract class DateTimeFormats2 {
    /**
     * Each wraps a formatter provider; the formatters are held in LazyValue wrappers.
     */
    public static final LazyValue LOCAL_DATE;
    public static final LazyValue OFFSET_DATE;
    public static final LazyValue ZONED_DATE;

    static {
        LOCAL_DATE = new LazyValue(FormatterProviders.LOCAL_DATE);
        OFFSET_DATE = new LazyValue(FormatterProviders.OFFSET_DATE);
        ZONED_DATE = new LazyValue(FormatterProviders.ZONED_DATE);
    }

    /**
     * Parses the string to a zone offset using the given DateTimeFormatter.
     */
    public static final ZoneOffsetValue parseZoneOffset(String str, DateTimeFormatter formatter) {
        try {
            ZoneOffset zone = (ZoneOffset) formatter.parse(str, new ZoneOffsetQuery());
            return new ZoneOffsetValue(zone);
        } catch (DateTimeException ex) {
            throw new InvalidInputException(ex);
        }
    }
}
