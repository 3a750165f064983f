/*
 * String constants built once at class load; LINE_SEPARATOR reads BLANK_LINE, so BLANK_LINE must
 * stay declared first.
 */
package unnamed;

public abstract class TextConstants {
    public static final String BLANK_LINE = NumberUtils.repeat(10, "");
    public static final String LINE_SEPARATOR = MiscUtils.joinWithChar('\n', BLANK_LINE, BLANK_LINE);
}
