/*
 * Builds two process-wide values once, during class initialization. One is a ValueCache; the other
 * is a sorted set of every CacheProvider implementation that ServiceLoader finds, with nulls
 * removed.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.ServiceLoader;
import java.util.TreeSet;

public final class MediaServices {
    public static final ValueCache cache;
    public static final TreeSet services;
    public static final MediaServices INSTANCE = new MediaServices();

    static {
        SortComparator2 obj = new SortComparator2(1);

        cache = new ValueCache(obj, 9);
        final Iterator it = ServiceLoader.load(CacheProvider.class).iterator();
        // constrainOnce allows the sequence to be iterated only once, which matches the one-shot
        // ServiceLoader iterator underneath.
        FilteredSequence sequence = SequenceUtils.filterNotNull(
            SequenceUtils.constrainOnce(new IteratorSequence(Objects.requireNonNull(it)))
        );
        // A TreeSet with no comparator needs providers that are mutually Comparable, and drops any
        // provider that compares equal to one already added.
        final TreeSet treeSet = new TreeSet();
        Iterator iterator = sequence.iterator();
        while (true) {
            FilteredIterator filtered = (FilteredIterator) iterator;
            if (!filtered.hasNext()) {
                break;
            }
            treeSet.add(filtered.next());
        }
        services = treeSet;
    }
}
