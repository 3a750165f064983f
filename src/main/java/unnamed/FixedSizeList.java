/*
 * Abstract base for random-access lists that passes false to BaseCollection.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class FixedSizeList extends BaseCollection implements ListLike, RandomAccess {
    protected FixedSizeList() {
        super(false);
    }
}
