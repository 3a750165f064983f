/*
 * TraceMetric that supplies a full key and a short key for a foreground memory-capture frequency
 * setting; the static instance field holds one shared object.
 */
package unnamed;

public final class MemoryCaptureFrequencyFgFlag extends TraceMetric {
    public static MemoryCaptureFrequencyFgFlag instance;

    @Override
    public final String getFullKey() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
    }

    @Override
    public final String getKey() {
        return "sessions_memory_capture_frequency_fg_ms";
    }
}
