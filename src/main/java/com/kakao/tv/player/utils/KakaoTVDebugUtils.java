/*
 * Holds one process-wide switch for debug toasts, off by default; showDebugToast passes a
 * non-empty message to KakaoTVToastUtils only while the switch is on.
 */
package com.kakao.tv.player.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * Debug Utils
 */
public class KakaoTVDebugUtils {

    /**
     * Static, so one setting applies to every caller in the process.
     */
    private static boolean isDebugToastMode = false;

    public static boolean isEnableDebugToast() {
        return isDebugToastMode;
    }

    public static void setEnableDebugToast(boolean isDebugToastMode) {
        KakaoTVDebugUtils.isDebugToastMode = isDebugToastMode;
    }

    public static void showDebugToast(final Context context, final String debugString) {
        if (TextUtils.isEmpty(debugString)) {
            return;
        }
        if (isEnableDebugToast() == true) {
            KakaoTVToastUtils.show(context, debugString);
        }
    }
}
