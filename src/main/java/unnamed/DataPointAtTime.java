/*
 * Mutable pair of a time and a float value, with value-based equality and a matching hash.
 */
package unnamed;

/**
 * Represents a single data point at a specific time.
 */
public final class DataPointAtTime {
	public long time;
	public float dataPoint;

	@Override
	public final boolean equals(Object object) {
		// Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees
		// with Float.hashCode.
		return this == object || ((object instanceof DataPointAtTime) && this.time == ((DataPointAtTime) object).time && Float.compare(this.dataPoint, ((DataPointAtTime) object).dataPoint) == 0);
	}

	@Override
	public final int hashCode() {
		return (Long.hashCode(this.time) * 31) + Float.hashCode(this.dataPoint);
	}

	@Override
	public final String toString() {
		return StringConcat.endWith(new StringBuilder("DataPointAtTime(time=").append(this.time).append(", dataPoint="), this.dataPoint, ')');
	}
}
