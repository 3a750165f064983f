/*
 * Wraps a string, and its equality, hash and text form all come from value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Tag {

	public final String value;

	public Tag(String value) {
		this.value = value;
	}

	@Override
	public final boolean equals(Object o) {
		if (!(o instanceof Tag)) return false;
		String other = ((Tag)o).value;
		return Intrinsics.areEqual(this.value, other);
	}

	@Override
	public final int hashCode() {
		// value must not be null here, although equals accepts null values through areEqual.
		return value.hashCode();
	}

	@Override
	public final String toString() {
		return value;
	}
}
