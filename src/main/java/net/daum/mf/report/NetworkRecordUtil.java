/*
 * Deprecated stub: getUri only logs a warning and returns null.
 */
package net.daum.mf.report;

@Deprecated
class NetworkRecordUtil {
    @Deprecated
    public static String getUri(String url) {
        Logger.warn("getUri() function is deprecated.");
        return null;
    }
}
