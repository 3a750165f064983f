/*
 * Base set whose size() forwards to the abstract count(). Iteration is left to subclasses, as
 * AbstractSet requires, and both constructors do nothing.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class FixedSizeSet extends AbstractSet implements Set, uha {
    public FixedSizeSet() {
    }

    @Override
    public final int size() {
        return count();
    }

    public abstract int count();

    public FixedSizeSet(int i) {
    }
}
