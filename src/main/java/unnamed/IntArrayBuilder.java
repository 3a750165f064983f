/*
 * Growable int buffer whose first size entries are live; getSnapshot copies that prefix into a
 * UIntArrayCollection.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends Counter2 {
    public int[] data;
    public int size;

    @Override
    public final Object getSnapshot() {
        return new UIntArrayCollection(Arrays.copyOf(this.data, this.size));
    }

    @Override
    public final void setCount(int required) {
        int[] current = this.data;
        // Grows to double the length or to required, whichever is larger: length 4 with required 6
        // gives 8, and required 10 gives 10. The size field is not changed.
        if (current.length < required) {
            int doubledLength = current.length * 2;
            this.data = Arrays.copyOf(current, required < doubledLength ? doubledLength : required);
        }
    }

    @Override
    public final int getCount() {
        return this.size;
    }
}
