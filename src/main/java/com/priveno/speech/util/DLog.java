/*
 * Passes tagged messages straight to android.util.Log at debug or error level, unfiltered.
 */
package com.priveno.speech.util;

import android.util.Log;

/** The speech library's debug log. */
public final class DLog {
    private DLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
