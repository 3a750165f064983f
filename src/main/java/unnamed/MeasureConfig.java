/*
 * Immutable comparison key made of start and end descriptors, each with a time, source, flags and
 * format, plus a minimum and a maximum duration. equals and hashCode cover the same ten fields, so
 * equal configs hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class MeasureConfig {


    public final long startTime;
    public final SourceInfo startSource;
    public final int startFlags;
    public final FormatInfo startFormat;

    public final long endTime;
    public final SourceInfo endSource;
    public final int endFlags;
    public final FormatInfo endFormat;

    public final long minDuration;
    public final long maxDuration;

    public MeasureConfig(long startTime, SourceInfo startSource, int startFlags, FormatInfo startFormat, long endTime, SourceInfo endSource, int endFlags, FormatInfo endFormat, long minDuration, long maxDuration) {
        this.startTime = startTime;
        this.startSource = startSource;
        this.startFlags = startFlags;
        this.startFormat = startFormat;
        this.endTime = endTime;
        this.endSource = endSource;
        this.endFlags = endFlags;
        this.endFormat = endFormat;
        this.minDuration = minDuration;
        this.maxDuration = maxDuration;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null) return false;
        Class<?> cls = object.getClass();
        // The class must match exactly, not just pass an instanceof test, so a subclass instance
        // never equals a MeasureConfig.
        if (MeasureConfig.class != cls) return false;
        MeasureConfig config = (MeasureConfig) object;
        // Cheap primitive comparisons run first and short-circuit before the object fields go
        // through equalsSafe.
        if (this.startTime == config.startTime && this.startFlags == config.startFlags && this.endTime == config.endTime && this.endFlags == config.endFlags && this.minDuration == config.minDuration && this.maxDuration == config.maxDuration && RealtimeTrendMapperKt.equalsSafe(this.startSource, config.startSource) && RealtimeTrendMapperKt.equalsSafe(this.startFormat, config.startFormat) && RealtimeTrendMapperKt.equalsSafe(this.endSource, config.endSource) && RealtimeTrendMapperKt.equalsSafe(this.endFormat, config.endFormat)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The primitives are boxed into the array. Arrays.hashCode depends on element order, so
        // this order must stay as it is.
        Object[] array = {this.startTime, this.startSource, this.startFlags, this.startFormat, this.endTime, this.endSource, this.endFlags, this.endFormat, this.minDuration, this.maxDuration};
        return Arrays.hashCode(array);
    }

}
