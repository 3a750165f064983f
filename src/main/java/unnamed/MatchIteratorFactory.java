/*
 * Produces an Iterator from an ItemList and a CharSequence; each implementation decides what the
 * iterator yields.
 */
package unnamed;

import java.util.Iterator;

public interface MatchIteratorFactory {
    Iterator iterateMatches(ItemList itemList, CharSequence charSequence);
}
