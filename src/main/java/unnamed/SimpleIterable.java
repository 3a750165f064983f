/*
 * Declares one method that returns a raw Iterator with no element type.
 */
package unnamed;

import java.util.Iterator;

public interface SimpleIterable {
    Iterator iterator();
}
