/*
 * Value object naming a move of one media item from fromIndex to toIndex, compared field by field.
 */
package unnamed;

public final class ReorderMediaCommand implements SubmitData {
    public final int fromIndex;
    public final int toIndex;

    public ReorderMediaCommand(int fromIndex, int toIndex) {
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReorderMediaCommand)) return false;
        ReorderMediaCommand that = (ReorderMediaCommand) other;
        return this.fromIndex == that.fromIndex && this.toIndex == that.toIndex;
    }

    @Override
    public final int hashCode() {
        // Equals fromIndex * 31 + toIndex, since Integer.hashCode returns the value itself;
        // example: (2, 5) gives 67.
        return Integer.hashCode(this.toIndex) + (Integer.hashCode(this.fromIndex) * 31);
    }

    @Override
    public final String toString() {
        return HashUtils.joinInts(this.fromIndex, this.toIndex, "ReorderMedia(fromIndex=", ", toIndex=", ")");
    }
}
