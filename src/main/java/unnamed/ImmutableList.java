/*
 * Provides a read-only random-access list whose factory methods reject null elements and usually
 * store elements in a plain array through wrapArray. Every empty result shares the same EMPTY list
 * and, for iteration, the same EMPTY_ITERATOR. Any method that would change the list throws
 * UnsupportedOperationException. Search, equality, hashing, iteration and sublists are all built
 * on size() and get(int), which subclasses supply.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends AbstractImmutableList implements List, RandomAccess {
    /**
     * Every empty list gets this single iterator from listIterator(int) instead of a new one.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(ArrayImmutableList.EMPTY, 0);

    /**
     * Wraps the first i slots of the array without copying, so callers must not change the array
     * afterwards; i of 0 returns the shared EMPTY list.
     */
    public static ArrayImmutableList wrapArray(int i, Object[] objArr) {
        if (i == 0) {
            return ArrayImmutableList.EMPTY;
        }
        return new ArrayImmutableList(objArr, i);
    }

    public static ImmutableList copyOf(Collection collection) {
        // An immutable input is returned as is, unless it is a partial view of a larger list, in
        // which case its elements are copied into an array of their own.
        if (collection instanceof AbstractImmutableList) {
            ImmutableList list = ((AbstractImmutableList) collection).asImmutableList();
            if (list.isPartialView()) {
                Object[] array = list.toArray(AbstractImmutableList.EMPTY_ARRAY);
                list = wrapArray(array.length, array);
            }
            return list;
        }
        // Any other collection is copied through toArray and checked for nulls before wrapping.
        Object[] array = collection.toArray();
        StateUtils.checkElementsNotNull(array.length, array);
        return wrapArray(array.length, array);
    }

    public static ArrayImmutableList copyOf(Object[] objArr) {
        if (objArr.length == 0) {
            return ArrayImmutableList.EMPTY;
        }
        // Cloning keeps later changes to the caller's array out of the list.
        Object[] objArr2 = (Object[]) objArr.clone();
        StateUtils.checkElementsNotNull(objArr2.length, objArr2);
        return wrapArray(objArr2.length, objArr2);
    }

    public static ArrayImmutableList of(Object e) {
        Object[] objArr = {e};
        StateUtils.checkElementsNotNull(1, objArr);
        return wrapArray(1, objArr);
    }

    public static ArrayImmutableList of(Object e, Object e2) {
        Object[] objArr = {e, e2};
        StateUtils.checkElementsNotNull(2, objArr);
        return wrapArray(2, objArr);
    }

    public static ArrayImmutableList of(Long e, Long e2, Long e3, Long e4, Long e5) {
        Object[] objArr = {e, e2, e3, e4, e5};
        StateUtils.checkElementsNotNull(5, objArr);
        return wrapArray(5, objArr);
    }

    public static ArrayImmutableList of(Object e, Object e2, Object e3, Object e4, Object e5, Object e6, Object e7, Object e8, Object e9, Object e10, Object e11, Object e12, Object... eArr) {
        // The first twelve arguments fill slots 0 to 11 and the varargs follow: 14 arguments give
        // a 14-slot array with the extras at 12 and 13.
        Object[] objArr = new Object[eArr.length + 12];
        objArr[0] = e;
        objArr[1] = e2;
        objArr[2] = e3;
        objArr[3] = e4;
        objArr[4] = e5;
        objArr[5] = e6;
        objArr[6] = e7;
        objArr[7] = e8;
        objArr[8] = e9;
        objArr[9] = e10;
        objArr[10] = e11;
        objArr[11] = e12;
        System.arraycopy(eArr, 0, objArr, 12, eArr.length);
        StateUtils.checkElementsNotNull(objArr.length, objArr);
        return wrapArray(objArr.length, objArr);
    }

    @Override // unnamed.AbstractImmutableList
    public int copyInto(int i, Object[] objArr) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }

    @Override // java.util.List
    public final void add(int i, Object e) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override // unnamed.AbstractImmutableList
    public final ImmutableList asImmutableList() {
        return this;
    }

    @Override // unnamed.AbstractImmutableList
    public final ReadOnlyIterator readOnlyIterator() {
        return listIterator(0);
    }

    @Override // java.util.Collection, java.util.List
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof List) {
                List list = (List) obj;
                int size = size();
                if (size == list.size()) {
                    if (list instanceof RandomAccess) {
                        for (int i = 0; i < size; i++) {
                            if (!FeedSlotUtils.equalsSafe(get(i), list.get(i))) {
                                return false;
                            }
                        }
                        return true;
                    }
                    ImmutableListIterator listIterator = listIterator(0);
                    Iterator it = list.iterator();
                    while (listIterator.hasNext()) {
                        if (!it.hasNext() || !FeedSlotUtils.equalsSafe(listIterator.next(), it.next())) {
                            return false;
                        }
                    }
                    // Once this list is used up, the other list must be used up too.
                    return !it.hasNext();
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.util.List
    public ImmutableList subList(int i, int i2) {
        // The full range returns this list and an empty range returns EMPTY. Otherwise it returns
        // a view from start i of length i2 - i: on a 5-element list, subList(1, 3) is a view of
        // length 2 starting at 1.
        OptimizedTasks.checkPositionIndexes(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        return i3 == 0 ? ArrayImmutableList.EMPTY : new ImmutableSubList(this, i, i3);
    }

    @Override // java.util.Collection, java.util.List
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // The double complement leaves the value unchanged, so this is the usual 31-based
            // hash: for element hashes 2 then 3, the result goes 1 to 33 to 1026.
            i = ~(~((i * 31) + get(i2).hashCode()));
        }
        return i;
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // Elements are never null, so a null query cannot match and returns -1 without scanning.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.lang.Iterable, java.util.Collection, java.util.List
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final Object set(int i, Object e) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final ImmutableListIterator listIterator(int i) {
        OptimizedTasks.checkPositionIndex(i, size());
        return isEmpty() ? EMPTY_ITERATOR : new ImmutableListIterator(this, i);
    }
}
