/*
 * Configuration flag whose only own behaviour is returning the foreground network event count
 * metric name.
 */
package unnamed;

public final class ForegroundNetworkEventCount extends PerfConfigFlag {
    public static ForegroundNetworkEventCount instance;

    @Override
    public final String getMetricName() {
        return "com.google.firebase.perf.NetworkEventCountForeground";
    }
}
