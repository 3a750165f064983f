/*
 * Pairs a RefSource with an index, and keeps a shared EntryOrderComparator, built with 28, as
 * POOL.
 */
package unnamed;

public final class IndexedRef {
    public static final EntryOrderComparator POOL = new EntryOrderComparator(28);
    public final RefSource source;
    public final int index;

    public IndexedRef(RefSource source, int index) {
        this.source = source;
        this.index = index;
    }

}
