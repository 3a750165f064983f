/*
 * Immutable pair of one long value and one int value.
 */
package unnamed;

public final class LongIntPair {
	public final long longValue;
	public final int intValue;

	public LongIntPair(long j, int i) {
		this.longValue = j;
		this.intValue = i;
	}
}
