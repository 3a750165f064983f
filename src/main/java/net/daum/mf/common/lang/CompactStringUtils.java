/*
 * Null-safe string tests that treat null as empty, so callers need no separate null check before
 * looking at length or content.
 */
package net.daum.mf.common.lang;

/**
 * Null-safe checks for empty and blank strings.
 */
public final class CompactStringUtils {

    private CompactStringUtils() {
    }

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isBlank(CharSequence value) {
        if (value == null) {
            return true;
        }
        // Each char is tested with Character.isWhitespace and the scan stops at the first other
        // char, so "" and " \t\n" are blank while " a " is not.
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isWhitespace(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence value) {
        return !isBlank(value);
    }
}
