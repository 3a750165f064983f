/*
 * Merges optional overrides into an immutable TextFormat, returning the input itself when no
 * override would alter it. Each parameter has its own unset marker: Integer.MIN_VALUE for
 * alignment, direction and hyphens; 0 for lineBreak; null for the object fields; and for
 * lineHeight, a value with none of the mask bits set. Only when some argument is set and differs
 * is a new format built, taking the format's value for each unset argument.
 */
package unnamed;

public abstract class FormatCopier {
    /**
     * Defaults exposed for callers: index 0 and the unspecified value from LongBits.
     */
    public static final int defaultIndex;
    public static final long defaultFlags;

    static {
        defaultIndex = 0;
        LongMasks[] longMasksArr = LongBits.masks;
        defaultFlags = LongBits.unspecified;
    }

    // Returns the given format when no argument changes it, else a copy with the given values applied.
    public static final TextFormat copyWith(TextFormat format, int alignment, int direction, long lineHeight, IndentSpec indent, PlatformSpec platformStyle, HeightSpec heightStyle, int lineBreak, int hyphens, MotionSpec motion) {
        long lineHeight2;
        IndentSpec indent2 = indent;
        PlatformSpec platformStyle2 = platformStyle;
        HeightSpec heightStyle2 = heightStyle;
        MotionSpec motion2 = motion;
        if (alignment == Integer.MIN_VALUE || alignment == format.alignment) {
            LongMasks[] longMasksArr = LongBits.masks;
            // lineHeight counts as unset when none of the bits in 1095216660480L are set; when
            // set, it is compared with LongBits.isSame rather than ==.
            if ((1095216660480L & lineHeight) == 0 || LongBits.isSame(lineHeight, format.lineHeight)) {
                if (indent == null || indent.equals(format.indent)) {
                    if (direction == Integer.MIN_VALUE || direction == format.direction) {
                        if (platformStyle == null || platformStyle.equals(format.platformStyle)) {
                            if (heightStyle == null || heightStyle.equals(format.heightStyle)) {
                                if (lineBreak == 0 || lineBreak == format.lineBreak) {
                                    if (hyphens == Integer.MIN_VALUE || hyphens == format.hyphens) {
                                        if (motion == null || motion.equals(format.motion)) {
                                            return format;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        LongMasks[] longMasksArr2 = LongBits.masks;
        if ((lineHeight & 1095216660480L) == 0) {
            lineHeight2 = format.lineHeight;
        } else {
            lineHeight2 = lineHeight;
        }
        if (indent == null) {
            indent2 = format.indent;
        }
        if (alignment == Integer.MIN_VALUE) {
            alignment = format.alignment;
        }
        int direction2 = direction == Integer.MIN_VALUE ? format.direction : direction;
        // When both the format's and the argument's platform style are null, the result stays
        // null, which gives the same outcome as copying.
        if (format.platformStyle != null && platformStyle == null) {
            platformStyle2 = format.platformStyle;
        }
        if (heightStyle == null) {
            heightStyle2 = format.heightStyle;
        }
        if (lineBreak == 0) {
            lineBreak = format.lineBreak;
        }
        if (hyphens == Integer.MIN_VALUE) {
            hyphens = format.hyphens;
        }
        if (motion == null) {
            motion2 = format.motion;
        }
        // Example: with direction 5 against a format direction of 3 and every other argument
        // unset, the early return fails at the direction check. The new format then equals the old
        // one except for direction 5.
        return new TextFormat(alignment, direction2, lineHeight2, indent2, platformStyle2, heightStyle2, lineBreak, hyphens, motion2);
    }
}
