/*
 * Insertion-ordered set whose storage form depends on size. It holds nothing for 0 elements, the
 * element itself for 1, an exact-length Object[] for 2 to 4, and a LinkedHashSet from 5 on. count
 * selects which form elements holds, so add, contains and iterator all branch on it. add must keep
 * both fields in step.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CompactSet extends FixedSizeSet {
    public static final int DEFAULT_SIZE = 0;

    /**
     * Null, a single element, an Object[] or a Set depending on count; it is only meaningful
     * together with count.
     */
    public Object elements;
    public int count;

    public CompactSet(int capacityHint) {
        super(0);
    }

    @Override
    public final boolean add(Object obj) {
        int i = this.count;
        if (i != 0) {
            Object obj2 = this.elements;
            if (i != 1) {
                // Five or more elements live in a Set, whose add already rejects duplicates.
                if (i >= 5) {
                    obj2.getClass();
                    Set mutableSet = ComposeUtilsKt2.asMutableSet(obj2);
                    if (!mutableSet.add(obj)) {
                        return false;
                    }
                } else {
                    obj2.getClass();
                    Object[] objArr = (Object[]) obj2;
                    if (ArrayUtils2.contains(obj, objArr)) {
                        return false;
                    }
                    // Switch from an array to a hash set once the array is full
                    if (this.count == 4) {
                        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(objArr.length));
                        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
                        ArrayUtils2.toCollection(copyOf, linkedHashSet);
                        linkedHashSet.add(obj);
                        this.elements = linkedHashSet;
                    } else {
                        // Arrays are kept exactly count long, so growing copies to i + 1 and puts
                        // the new element last; e.g. count 3 becomes a 4-slot array.
                        Object[] copyOf2 = Arrays.copyOf(objArr, i + 1);
                        copyOf2[copyOf2.length - 1] = obj;
                        this.elements = copyOf2;
                    }
                }
            } else if (Intrinsics.areEqual(obj2, obj)) {
                return false;
            } else {
                // Second element: the single stored object and the new one become a 2-element
                // array.
                this.elements = new Object[]{this.elements, obj};
            }
        } else {
            // The first element is stored directly, with no wrapper.
            this.elements = obj;
        }
        this.count++;
        return true;
    }

    @Override
    public final int count() {
        return this.count;
    }

    @Override
    public final void clear() {
        this.elements = null;
        this.count = 0;
    }

    @Override
    public final boolean contains(Object obj) {
        if (this.count() == 0) {
            return false;
        }
        if (this.count() == 1) {
            return Intrinsics.areEqual(this.elements, obj);
        }
        // Counts 2 to 4 use a linear scan of the array; from 5 on, the set lookup is used.
        if (this.count() < 5) {
            Object obj2 = this.elements;
            obj2.getClass();
            return ArrayUtils2.contains(obj, (Object[]) obj2);
        } else {
            Object obj3 = this.elements;
            obj3.getClass();
            return ((Set) obj3).contains(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        int i = this.count;
        // Order follows insertion in every form, since arrays append and the hash set is linked.
        if (i == 0) {
            return Collections.EMPTY_SET.iterator();
        }
        Object obj = this.elements;
        if (i == 1) {
            return new SingletonIterator(obj, 1);
        }
        if (i < 5) {
            obj.getClass();
            return new ArrayIterator2((Object[]) obj);
        }
        obj.getClass();
        return ComposeUtilsKt2.asMutableSet(obj).iterator();
    }
}
