/*
 * Abstract NdaSlot subtype that only adds the RandomAccess and ListMarker interfaces.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessList2 extends NdaSlot implements RandomAccess, ListMarker {
}
