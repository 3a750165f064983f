package unnamed;

public abstract class NumberParsing extends AbstractSpec {
    // Checks whether the text is a literal accepted by Double.parseDouble / Float.parseFloat
    public static final boolean isFloatingPointLiteral(String str) {
        int end = str.length() - 1;
        int start;
        // Characters up to the space character count as blank at both ends, so empty or all-blank
        // text returns false.
        for (start = 0; start <= end && str.charAt(start) <= ' '; start++) {}
        if (start > end) {
            return false;
        }
        for (; end > start && str.charAt(end) <= ' '; end--) {}
        if (str.charAt(start) == '+' || str.charAt(start) == '-') {
            start++;
        }
        if (start > end) {
            return false;
        }
        boolean isHex;
        // A lone 0, as in "-0", returns true at once.
        if (str.charAt(start) == '0') {
            int next = start + 1;
            if (next > end) {
                return true;
            }
            // OR-ing with 0x20 lower-cases ASCII letters, so X and x both start the hex branch.
            if ((str.charAt(next) | 0x20) == 'x') {
                start += 2;
                int pos;
                for (pos = start; pos <= end; pos++) {
                    char hexChar = str.charAt(pos);
                    // Subtracting and masking to 16 bits makes characters below the digit range
                    // wrap to large values. For example, a space gives 0xfff0, which is not below
                    // 10, so one unsigned comparison tests the range.
                    if ((hexChar - '0' & 0xffff) >= 10 && ((hexChar | 0x20) - 'a' & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean hasIntegerDigits = start != pos;
                if (pos <= end) {
                    boolean hasFractionDigits;
                    if (str.charAt(pos) == '.') {
                        pos++;
                        int fractionEnd;
                        for (fractionEnd = pos; fractionEnd <= end; fractionEnd++) {
                            char hexChar = str.charAt(fractionEnd);
                            if ((hexChar - '0' & 0xffff) >= 10 && ((hexChar | 0x20) - 'a' & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFractionDigits = pos != fractionEnd;
                        pos = fractionEnd;
                    } else {
                        hasFractionDigits = false;
                    }
                    // Text like "0x.p1" has neither integer nor fraction digits and is rejected.
                    if (hasIntegerDigits || hasFractionDigits) {
                        start = pos;
                    } else {
                        start = -1;
                    }
                } else {
                    start = -1;
                }
                // A hexadecimal literal needs a binary exponent
                if (start == -1 || start > end) {
                    return false;
                }
                isHex = true;
            } else {
                isHex = false;
            }
        } else {
            isHex = false;
        }
        if (!isHex) {
            int pos;
            for (pos = start; pos <= end && (str.charAt(pos) - '0' & 0xffff) < 10; pos++) {}
            boolean hasIntegerDigits = start != pos;
            if (pos > end) {
                start = pos;
            } else {
                boolean hasFractionDigits;
                if (str.charAt(pos) == '.') {
                    pos++;
                    // After this loop, start points just past the fraction digits.
                    for (start = pos; start <= end && (str.charAt(start) - '0' & 0xffff) < 10; start++) {}
                    hasFractionDigits = pos != start;
                } else {
                    start = pos;
                    hasFractionDigits = false;
                }
                if (!hasIntegerDigits && !hasFractionDigits) {
                    String special;
                    // The remaining length picks the word to try: NaN spans three characters, so
                    // end equals start plus 2, and Infinity spans eight, so end equals start plus
                    // 7. For example, " -Infinity " is trimmed, its sign skipped, and matched from
                    // the I.
                    if (end == start + 2) {
                        special = "NaN";
                    } else if (end == start + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || TextSearch.indexOf(str, special, start, false) != start) {
                        start = -1;
                    } else {
                        // Moving start past end makes the check below return true.
                        start = end + 1;
                    }
                }
            }
            if (start == -1) {
                return false;
            }
            if (start > end) {
                return true;
            }
        }
        int pos = start + 1;
        int exponentChar = str.charAt(start) | 0x20;
        // Without an exponent marker, the only remaining form accepted is a decimal literal ending
        // in a single f or d, such as "1.5f"; a hex literal always needs p here.
        if (exponentChar != (isHex ? 'p' : 'e')) {
            return !isHex && (exponentChar == 'f' || exponentChar == 'd') && pos > end;
        }
        if (pos > end) {
            return false;
        }
        // A sign after the exponent marker must be followed by at least one more character.
        if (str.charAt(pos) == '+' || str.charAt(pos) == '-') {
            pos = start + 2;
            if (pos > end) {
                return false;
            }
        }
        for (; pos <= end && (str.charAt(pos) - '0' & 0xffff) < 10; pos++) {}
        if (pos > end) {
            return true;
        }
        // One trailing f or d is allowed after the exponent digits, as in "2e10d"; anything else
        // left over rejects the text.
        if (pos == end) {
            int suffix = str.charAt(pos) | 0x20;
            return suffix == 'f' || suffix == 'd';
        }
        return false;
    }

    public static Double toDoubleOrNull(String str) {
        // getClass throws NullPointerException for null input.
        str.getClass();
        try {
            // Text the check rejects yields null, and a NumberFormatException from parseDouble is
            // also mapped to null.
            if (isFloatingPointLiteral(str)) {
                return Double.valueOf(Double.parseDouble(str));
            }
            return null;
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    public static Float toFloatOrNull(String str) {
        str.getClass();
        try {
            if (isFloatingPointLiteral(str)) {
                return Float.valueOf(Float.parseFloat(str));
            }
            return null;
        } catch (NumberFormatException unused) {
            return null;
        }
    }
}
