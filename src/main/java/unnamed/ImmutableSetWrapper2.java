/*
 * Wraps a set by handing it straight to KeyedExecutorCache's constructor.
 */
package unnamed;

import java.util.Set;

public final class ImmutableSetWrapper2 extends KeyedExecutorCache {
    public ImmutableSetWrapper2(Set set) {
        super(set);
    }
}
