/*
 * Abstract immutable list base that marks its subclasses as random-access and passes false to its
 * parent's constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class BaseRandomAccessList extends AbstractImmutableList implements RandomAccess, RandomAccessMarker {
    protected BaseRandomAccessList() {
        super(false);
    }
}
