/*
 * Immutable pair of a stream-spec map and a maximum supported frame rate, compared, hashed and
 * printed as a value.
 */
package unnamed;

import java.util.Map;

public final class StreamSpecQueryResult2 {
    public final Map streamSpecs;
    public final int maxSupportedFrameRate;

    public StreamSpecQueryResult2(int maxSupportedFrameRate, Map streamSpecs) {
        // A null map throws NullPointerException here; the frame rate is not checked.
        streamSpecs.getClass();
        this.streamSpecs = streamSpecs;
        this.maxSupportedFrameRate = maxSupportedFrameRate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamSpecQueryResult2)) {
            return false;
        }
        StreamSpecQueryResult2 streamSpecQueryResult2 = (StreamSpecQueryResult2) other;
        return UiComposablesKt.k(this.streamSpecs, streamSpecQueryResult2.streamSpecs) && this.maxSupportedFrameRate == streamSpecQueryResult2.maxSupportedFrameRate;
    }

    @Override
    public final int hashCode() {
        // A map hash of 7 and a rate of 30 give 7 * 31 + 30 = 247.
        return Integer.hashCode(this.maxSupportedFrameRate) + (this.streamSpecs.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed label reads StreamSpecQueryResult, without the 2 of the class name.
        return sm4.appendIntAndClose(new StringBuilder("StreamSpecQueryResult(streamSpecs=").append(this.streamSpecs)
                .append(", maxSupportedFrameRate="), this.maxSupportedFrameRate, ')');
    }
}
