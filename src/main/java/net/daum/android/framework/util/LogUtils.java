/*
 * Writes messages to the Android log at four levels. A message that is null is logged as "null".
 * Methods without a tag, or given a null one, take the tag from the stack: it is the simple name
 * of the first class outside LogUtils.
 */
package net.daum.android.framework.util;

import android.util.Log;

/**
 * Writes the framework's debug, info, warn and error logs to the Android log. A tag that is
 * null or left out is replaced by the calling class's simple name.
 */
public final class LogUtils {

    private static final String DEFAULT_TAG = "DaumApp";

    private LogUtils() {
    }

    public static void debug(String message) {
        Log.d(callerTag(), String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag(tag), String.valueOf(message));
    }

    public static void debug(String message, Throwable throwable) {
        Log.d(callerTag(), String.valueOf(message), throwable);
    }

    public static void info(String message) {
        Log.i(callerTag(), String.valueOf(message));
    }

    public static void warn(String message) {
        Log.w(callerTag(), String.valueOf(message));
    }

    public static void warn(String message, Throwable throwable) {
        Log.w(callerTag(), String.valueOf(message), throwable);
    }

    public static void error(String message) {
        Log.e(callerTag(), String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag(tag), String.valueOf(message));
    }

    public static void error(String message, Throwable throwable) {
        Log.e(callerTag(), String.valueOf(message), throwable);
    }

    private static String tag(String tag) {
        return tag != null ? tag : callerTag();
    }

    private static String callerTag() {
        // Frames of LogUtils itself (callerTag, tag and the public method) come first and are
        // skipped, so the first other frame is the caller.
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String className = element.getClassName();
            if (!className.equals(LogUtils.class.getName())) {
                String name = className.substring(className.lastIndexOf('.') + 1);
                int inner = name.indexOf('$');
                // Nested class names are cut at the first '$': "net.daum.app.HomeActivity$Loader"
                // gives "HomeActivity". A name that starts with '$' is kept whole.
                return inner > 0 ? name.substring(0, inner) : name;
            }
        }
        // Reached only when every frame belongs to LogUtils.
        return DEFAULT_TAG;
    }
}
