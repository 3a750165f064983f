/*
 * Implements a growable random-access list backed by an object array. The first count slots hold
 * the elements and the rest is spare capacity. Every mutator calls checkMutable first and
 * increments modCount after changing the contents. Index checks report through mj7 with an
 * "Index:..., Size:..." message.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends ModifiableListBase implements RandomAccess {
    /**
     * Shared zero-length array, reused by EMPTY_LIST and by copyWithCapacity(0).
     */
    public static final Object[] EMPTY_ARRAY;
    public static final ObjectArrayList EMPTY_LIST;
    public Object[] elements;
    /**
     * Logical size, kept at most elements.length; slots at or beyond it are not list contents.
     */
    public int count;

    static {
        Object[] empty = new Object[0];
        EMPTY_ARRAY = empty;
        EMPTY_LIST = new ObjectArrayList(empty, 0, false);
    }

    public ObjectArrayList(Object[] elements, int count, boolean z) {
        super(z);
        this.elements = elements;
        this.count = count;
    }

    /**
     * Valid indices run from 0 to count - 1, so an empty list rejects every index.
     */
    public final void checkIndex(int i) {
        if (i < 0 || i >= this.count) {
            mj7.throwIndexOutOfBounds(HashUtils.indexMessage(i, this.count, "Index:", ", Size:"));
        }
    }

    @Override
    public final boolean add(Object obj) {
        checkMutable();
        int size = this.count;
        Object[] array = this.elements;
        // A full array is replaced by a larger copy before the store, so the write at index count
        // stays in bounds.
        if (size == array.length) {
            int capacity = BindingRegistry.growCapacity(array.length, 3, 2, 1, 10);
            this.elements = Arrays.copyOf(this.elements, capacity);
        }
        Object[] target = this.elements;
        int index = this.count;
        this.count = index + 1;
        target[index] = obj;
        modCount++;
        return true;
    }

    @Override
    public final void add(int i, Object obj) {
        checkMutable();
        // Insertion accepts i == count, which appends.
        if (i < 0 || i > this.count) {
            mj7.throwIndexOutOfBounds(HashUtils.indexMessage(i, this.count, "Index:", ", Size:"));
            return;
        }
        Object[] array = this.elements;
        int size = this.count;
        // With spare room the tail shifts right in place: for count 3 and i 1, slots 1 and 2 move
        // to 2 and 3.
        if (size < array.length) {
            System.arraycopy(array, i, array, i + 1, size - i);
        } else {
            // When the array is full, the prefix and the tail are copied into a larger array,
            // leaving a one-slot gap at i.
            Object[] grown = new Object[BindingRegistry.growCapacity(array.length, 3, 2, 1, 10)];
            System.arraycopy(this.elements, 0, grown, 0, i);
            System.arraycopy(this.elements, i, grown, i + 1, this.count - i);
            this.elements = grown;
        }
        this.elements[i] = obj;
        this.count++;
        modCount++;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final CopyableList copyWithCapacity(int i) {
        // The requested capacity must hold all current elements; a smaller value goes to
        // ErrorLogger.fail. A request of 0 is possible only when count is 0, and it reuses
        // EMPTY_ARRAY instead of allocating.
        if (i >= this.count) {
            Object[] array = this.elements;
            if (i != 0) {
                array = Arrays.copyOf(array, i);
            } else {
                array = EMPTY_ARRAY;
            }
            // The copy passes true to the base constructor, unlike EMPTY_LIST.
            return new ObjectArrayList(array, this.count, true);
        }
        ErrorLogger.fail();
        return null;
    }

    @Override
    public final Object remove(int i) {
        checkMutable();
        checkIndex(i);
        Object[] array = this.elements;
        Object result = array[i];
        int size = this.count;
        // Elements after i shift left by one; removing the last element needs no copy.
        if (i < size - 1) {
            System.arraycopy(array, i + 1, array, i, size - i - 1);
        }
        this.count--;
        modCount++;
        return result;
    }

    /**
     * Replaces the element in place without changing count and returns the previous element.
     */
    @Override
    public final Object set(int i, Object obj) {
        checkMutable();
        checkIndex(i);
        Object[] array = this.elements;
        Object result = array[i];
        array[i] = obj;
        modCount++;
        return result;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
