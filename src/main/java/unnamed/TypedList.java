/*
 * ArrayList whose lookup and removal by object accept only CollectionEntry values. For anything
 * else, including null, contains and remove return false and indexOf and lastIndexOf return -1
 * without searching. Other ArrayList operations are inherited unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class TypedList extends ArrayList implements EntryCollection {

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof CollectionEntry)) {
            return false;
        }
        return super.contains((CollectionEntry) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof CollectionEntry)) {
            return -1;
        }
        return super.indexOf((CollectionEntry) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof CollectionEntry)) {
            return -1;
        }
        return super.lastIndexOf((CollectionEntry) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof CollectionEntry)) {
            return false;
        }
        return super.remove((CollectionEntry) obj);
    }

    /**
     * The capacity only presizes the backing array; the list starts empty.
     */
    public TypedList(int initialCapacity) {
        super(initialCapacity);
    }
}
