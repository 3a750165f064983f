/*
 * Growable long buffer in which size counts the used slots and getSnapshot copies only those.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends Counter2 {
    public long[] values;
    public int size;

    @Override // unnamed.Counter2
    public final int getCount() {
        return this.size;
    }

    @Override // unnamed.Counter2
    public final Object getSnapshot() {
        return new LongArraySnapshot(Arrays.copyOf(this.values, this.size));
    }

    @Override // unnamed.Counter2
    public final void setCount(int n) {
        long[] values = this.values;
        if (values.length < n) {
            int length = values.length * 2;
            if (n < length) {
                n = length;
            }
            this.values = Arrays.copyOf(values, n);
        }
    }
}
