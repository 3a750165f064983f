/*
 * Value type over a List of results. Its equals, hashCode and toString all delegate to that list,
 * so instances holding lists with equal elements in the same order are equal.
 */
package unnamed;

import java.util.List;

public final class PartialResult extends g7i {
    public final List results;

    public PartialResult(List results) {
        this.results = results;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PartialResult)) {
            return false;
        }
        PartialResult other2 = (PartialResult) other;
        return results.equals(other2.results);
    }

    @Override
    public final int hashCode() {
        return results.hashCode();
    }

    @Override
    public final String toString() {
        return cac.o("PartialResult(results=", ")", results);
    }
}
