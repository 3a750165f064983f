/*
 * Shared constants: a log tag built by WidgetHost.makeTag and a timeout of 3600000 ms, which is
 * one hour.
 */
package unnamed;

public abstract class UnfinishedWorkConfig {
    public static final String logTag = WidgetHost.makeTag("UnfinishedWorkListener");
    public static final long timeoutMillis = 3600000L;
}
