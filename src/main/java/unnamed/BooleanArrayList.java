/*
 * Growable boolean buffer whose filled prefix, size entries long, getSnapshot copies out.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayList extends ArrayBuilderBase {
    public boolean[] values;
    public int size;

    @Override
    public final Object getSnapshot() {
        boolean[] copy = Arrays.copyOf(this.values, this.size);
        return copy;
    }

    @Override
    public final void setCount(int count) {
        boolean[] arr = this.values;
        // Grows only when too small, to max(twice the length, count); length 4 and count 5 give 8.
        if (arr.length < count) {
            int dbl = arr.length * 2;
            if (count < dbl) {
                count = dbl;
            }
            this.values = Arrays.copyOf(arr, count);
        }
    }

    @Override
    public final int getCount() {
        return this.size;
    }
}
