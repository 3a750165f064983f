/*
 * Turns raw native frame strings into two newline-separated lists of file names: one of all
 * frames, and one of only the frames whose path starts with the app's JNI library directory.
 * convertNativeStackTraceToString must run before the getters, which return null until it has run.
 */
package net.daum.mf.report;

import android.text.TextUtils;

import java.io.File;
import java.io.StringWriter;

class NativeCrashStack {
    private String [] stacktraces;
    private String stacktrace;
    private String filteredstacktrace;
    private String jniLibPath;

    public NativeCrashStack(String[] stacktraces, String jniLibPath) {
        this.stacktraces = stacktraces;
        this.jniLibPath = jniLibPath;
    }

    public void convertNativeStackTraceToString() {
        StringWriter sw = new StringWriter();
        StringWriter sw2 = new StringWriter();

        // Null or empty entries are skipped in both lists.
        for (int i = 0; i < stacktraces.length; i++) {
            if (!TextUtils.isEmpty(stacktraces[i])) {
                // "/x/lib/arm/libfoo.so" becomes "libfoo.so". A string with no separator gives
                // lastIndexOf -1, plus 1 is 0, so the whole string is kept.
                String lib = stacktraces[i].substring(stacktraces[i].lastIndexOf(File.separator) + 1);
                if (stacktraces[i].startsWith(jniLibPath)) {
                    sw.write(lib + "\n");
                }

                sw2.write(lib + "\n");
            }
        }

        filteredstacktrace = sw.toString();
        stacktrace = sw2.toString();
    }

    public String getNativeStackTrace() {
    	return stacktrace;
    }

    public String getNativeStackTraceInApp() {
    	return filteredstacktrace;
    }
}
