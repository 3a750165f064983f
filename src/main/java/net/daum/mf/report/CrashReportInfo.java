/*
 * Holds one crash report as a map from each ReportField key to its string value, together with
 * fixed string codes for kinds of crash and for network types; each crash code's value is the same
 * as its constant's name.
 */
package net.daum.mf.report;

import java.util.EnumMap;

/**
 * Backed by EnumMap, so entries iterate in the enum's declaration order, and a put with a null key
 * throws.
 */
class CrashReportInfo extends EnumMap<ReportField, String> {

    public static final String AND_CUSTOM_CAUGHT_EXCEPTION = "AND_CUSTOM_CAUGHT_EXCEPTION";

    public static final String AND_JAVA_GENERAL_ERROR = "AND_JAVA_GENERAL_ERROR";
    public static final String AND_JAVA_OUT_OF_MEMORY = "AND_JAVA_OUT_OF_MEMORY";
    public static final String AND_JAVA_NULL_POINTER_ACCESS = "AND_JAVA_NULL_POINTER_ACCESS";
    public static final String AND_JAVA_WEBVIEW_ERROR = "AND_JAVA_WEBVIEW_ERROR";

    public static final String AND_JNI_SIGSEGV_INVALID_MEMORY_ACCESS = "AND_JNI_SIGSEGV_INVALID_MEMORY_ACCESS";
    public static final String AND_JNI_SIGABRT_ABNORMAL_TERMINATION_CONDITION = "AND_JNI_SIGABRT_ABNORMAL_TERMINATION_CONDITION";
    public static final String AND_JNI_SIGBUS_BUS_ERROR = "AND_JNI_SIGBUS_BUS_ERROR";
    public static final String AND_JNI_SIGFPE_ERRONEOUS_ARITHMETIC_OPERATION = "AND_JNI_SIGFPE_ERRONEOUS_ARITHMETIC_OPERATION";
    public static final String AND_JNI_SIGILL_INVALID_INSTRUCTION = "AND_JNI_SIGILL_INVALID_INSTRUCTION";
    public static final String AND_JNI_SIGTRAP_DEBUGGING_HITS_BREAKPOINT = "AND_JNI_SIGTRAP_DEBUGGING_HITS_BREAKPOINT";

    public static final String NETWORK_TYPE_MOBILE = "mobile";
    public static final String NETWORK_TYPE_WIFI = "wifi";
    /**
     * Marks the case with no active network; unlike the two values above it, it is a readable
     * phrase rather than a short token.
     */
    public static final String NETWORK_TYPE_UNDEFINED = "No network activated";

    public CrashReportInfo() {
            super(ReportField.class);
    }

    /**
     * Returns null both when the field was never set and when it was stored as null, because
     * EnumMap accepts null values.
     */
    public String getProperty(ReportField key) {
            return super.get(key);
    }
}
