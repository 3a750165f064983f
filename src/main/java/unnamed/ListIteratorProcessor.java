/*
 * Single-method contract for code that consumes a list iterator.
 */
package unnamed;

import java.util.ListIterator;

public interface ListIteratorProcessor {
    void processAll(ListIterator iterator);
}
