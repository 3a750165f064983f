/*
 * True only for non-empty all-digit strings: "42" passes, "-42" fails.
 */
package com.kakao.tv.player.utils;

import android.text.TextUtils;

public class RegUtils {

    public static boolean isNumeric(String str) {
        return !TextUtils.isEmpty(str) && str.matches("\\d+");
    }
}
