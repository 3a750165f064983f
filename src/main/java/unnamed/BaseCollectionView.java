/*
 * Abstract collection whose subclasses supply their contents through createItems.
 */
package unnamed;

import java.util.Collection;

public abstract class BaseCollectionView extends ObservableCollectionBase implements Collection {
    public abstract CollectionHolder createItems();
}
