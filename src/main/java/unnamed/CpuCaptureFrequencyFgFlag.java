/*
 * Gives TraceMetric the cache key and the remote-config key for the foreground CPU capture
 * interval in milliseconds; instance is not assigned here.
 */
package unnamed;

public final class CpuCaptureFrequencyFgFlag extends TraceMetric {
    public static CpuCaptureFrequencyFgFlag instance;

    @Override // unnamed.TraceMetric
    public final String getCacheKey() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyForegroundMs";
    }

    @Override // unnamed.TraceMetric
    public final String getConfigKey() {
        return "sessions_cpu_capture_frequency_fg_ms";
    }
}
