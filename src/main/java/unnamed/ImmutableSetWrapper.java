/*
 * SnapshotStateSet1 subclass that only forwards a Set delegate to its superclass.
 */
package unnamed;

import java.util.Set;

public final class ImmutableSetWrapper extends SnapshotStateSet1 {

    public ImmutableSetWrapper(Set delegate) {
        super(delegate);
    }
}
