package unnamed;

import java.util.RandomAccess;

/**
 * Adds the RandomAccess marker and IndexedItems to NdaSlot for subclasses.
 */
public abstract class RandomAccessList extends NdaSlot implements RandomAccess, IndexedItems {
}
