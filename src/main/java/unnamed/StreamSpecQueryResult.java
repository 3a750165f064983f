/*
 * Holds the result of a stream spec query: use case specs, attached surface specs and the maximum
 * supported frame rate, with value equality over all three.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class StreamSpecQueryResult {
    public final LinkedHashMap useCaseStreamSpecs;
    public final LinkedHashMap attachedSurfaceStreamSpecs;
    public final int maxSupportedFrameRate;

    public StreamSpecQueryResult(LinkedHashMap useCaseStreamSpecs, LinkedHashMap attachedSurfaceStreamSpecs, int maxSupportedFrameRate) {
        this.useCaseStreamSpecs = useCaseStreamSpecs;
        this.attachedSurfaceStreamSpecs = attachedSurfaceStreamSpecs;
        this.maxSupportedFrameRate = maxSupportedFrameRate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StreamSpecQueryResult) {
                StreamSpecQueryResult other = (StreamSpecQueryResult) o;
                // Map equality compares entries, so the insertion order of the LinkedHashMaps does
                // not affect the result.
                if (this.useCaseStreamSpecs.equals(other.useCaseStreamSpecs)
                        && this.attachedSurfaceStreamSpecs.equals(other.attachedSurfaceStreamSpecs)
                        && this.maxSupportedFrameRate == other.maxSupportedFrameRate) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: map hashes 1 and 2 with rate 30 give 31, then (2 + 31) * 31 = 1023, then 1053.
        int i = this.useCaseStreamSpecs.hashCode() * 31;
        int i2 = (this.attachedSurfaceStreamSpecs.hashCode() + i) * 31;
        return Integer.hashCode(this.maxSupportedFrameRate) + i2;
    }

    @Override
    public final String toString() {
        // The printed prefix is SurfaceStreamSpecQueryResult, and the rate and ')' are appended by
        // appendAndClose.
        return StringHelpers.appendAndClose(new StringBuilder("SurfaceStreamSpecQueryResult(useCaseStreamSpecs=").append(this.useCaseStreamSpecs)
                .append(", attachedSurfaceStreamSpecs=").append(this.attachedSurfaceStreamSpecs)
                .append(", maxSupportedFrameRate="), this.maxSupportedFrameRate, ')');
    }
}
