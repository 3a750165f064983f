/*
 * Wraps a non-null collection with a replaceable snapshot list, which starts as an immutable copy
 * of Placeholders.EMPTY.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ItemSnapshot
{
    public final Collection items;
    public List snapshot;

    public ItemSnapshot(Collection collection)
    {
        collection.getClass();
        items = collection;
        snapshot = CollectionUtils.immutableCopy(Placeholders.EMPTY);
    }
}
