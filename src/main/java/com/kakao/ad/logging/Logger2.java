package com.kakao.ad.logging;

import android.util.Log;

/** The ad tracker's log, under the tag "KakaoAdTracker". */
public final class Logger2 {
    public static final Logger2 instance = new Logger2();
    private static final String TAG = "KakaoAdTracker";

    private Logger2() {
    }

    public void debug(String message) {
        Log.d(TAG, message);
    }

    public void warn(String message) {
        Log.w(TAG, message);
    }

    public void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** warn with its error argument left to its default (none) when bit 2 of mask is set. */
    public static void warnWithDefaults(Logger2 logger, String message, Throwable error, int mask, Object marker) {
        logger.warn(message, (mask & 2) != 0 ? null : error);
    }

    public void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
