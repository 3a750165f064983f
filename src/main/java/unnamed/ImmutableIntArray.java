/*
 * An int list that is compared by value. equals and hashCode depend only on length and elements,
 * and toString prints them as a bracketed, comma-separated list.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableIntArray implements Serializable {
    /**
     * Shared zero-length instance; its hashCode is 1 and it prints as "[]".
     */
    public static final ImmutableIntArray EMPTY = new ImmutableIntArray(new int[0]);
    public final int[] values;
    /**
     * Always equals values.length, taken when the object is built.
     */
    public final int size;

    public ImmutableIntArray(int[] xxx) {
        this.values = xxx;
        this.size = xxx.length;
    }

    @Override
    public boolean equals(Object set) {
        if (set == this) {
            return true;
        } else if (set instanceof ImmutableIntArray) {
            ImmutableIntArray a2 = (ImmutableIntArray) set;
            int bSize = a2.size;
            // Arrays of different length are never equal, so the element loop runs only on equal
            // sizes and its index checks cannot fail.
            if (this.size != bSize) {
                return false;
            } else {
                for (int i = 0; i < this.size; i++) {
                    IndexChecks.checkElementIndex(i, this.size);
                    int aElem = values[i];
                    IndexChecks.checkElementIndex(i, bSize);
                    int bElem = a2.values[i];

                    if (aElem != bElem) {
                        return false;
                    }
                }

                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int x = 1;

        for (int i = 0; i < size; i++) {
            // Polynomial hash with base 31 starting from 1; [1, 2] gives 31 * (31 * 1 + 1) + 2 =
            // 994.
            x = 31 * x + values[i];
        }

        return x;
    }

    @Override
    public String toString() {
        int size = this.size;
        if (size == 0) {
            return "[]";
        } else {
            // Reserves about five characters per element; the builder grows on its own if the
            // numbers are longer.
            StringBuilder a = new StringBuilder(size * 5);
            a.append('[').append(values[0]);

            for (int i = 1; i < size; ++i) {
                a.append(", ").append(values[i]);
            }

            a.append(']');
            return a.toString();
        }
    }
}
