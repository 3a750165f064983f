/*
 * Abstract base that adds the RandomAccess marker and mtd to p2.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends p2 implements RandomAccess, mtd {
}
