/*
 * Serializable IntSource whose getFirst, getSecond and combine all forward to the shared
 * IntSource.delegate. An instance keeps no state beyond what super(0) sets.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableIntMath extends IntSource implements Serializable {
    @Override
    public final int getFirst(int i) {
        return IntSource.delegate.getFirst(i);
    }

    @Override
    public final int getSecond() {
        return IntSource.delegate.getSecond();
    }

    @Override
    public final int combine(int i, int i2) {
        return IntSource.delegate.combine(i, i2);
    }

    public SerializableIntMath() {
        super(0);
    }
}
