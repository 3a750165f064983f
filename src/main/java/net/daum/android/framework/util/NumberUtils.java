package net.daum.android.framework.util;

import java.util.regex.Pattern;

/**
 * 숫자 문자열 유틸리티
 */
public final class NumberUtils {
    // Decimal digits with an optional sign and fraction, such as "7", "-3" or "127.0276"; no spaces.
    private static final Pattern NUMBER = Pattern.compile("[+-]?\\d+(\\.\\d+)?");

    private NumberUtils() {
    }

    /**
     * 문자열이 숫자인지 여부를 반환한다.
     *
     * @param str 검사할 문자열
     * @return 숫자일 경우 true, null 또는 숫자가 아닐 경우 false
     */
    public static boolean isNumber(String str) {
        return str != null && NUMBER.matcher(str).matches();
    }

    /**
     * 문자열을 int로 변환한다.
     *
     * @param str          변환할 문자열
     * @param defaultValue 변환할 수 없을 때 반환할 값
     * @return 변환된 값, null 또는 int가 아닐 경우 defaultValue
     */
    public static int toInt(String str, int defaultValue) {
        if (str == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
