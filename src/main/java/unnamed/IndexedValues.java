package unnamed;

/**
 * Pairs a fixed index with an int array; the array reference is stored as given and can be
 * replaced later.
 */
public final class IndexedValues {
    public final int index;
    public int[] values;

    public IndexedValues(int index, int[] values) {
        this.index = index;
        this.values = values;
    }
}
