/*
 * Formats whole numbers with thousands grouping, such as 1234567 to "1,234,567", and turns a null
 * Long into "0".
 */
package com.kakao.tv.player.utils;

import java.text.DecimalFormat;

public class FormatUtils {

    private static final DecimalFormat df = new DecimalFormat("###,###");

    public static String parse(Integer value) {
        return df.format(value);
    }

    public static String parse(Long value) {
        if(value == null){
            return "0";
        }
        return df.format(value);
    }
}
