/*
 * Supplies an empty set of int arrays by delegating to tx1.d().
 */
package unnamed;

import java.util.Set;

public abstract class IntArraySets {
    public static Set<int[]> createEmptySet() {
        return tx1.d();
    }
}
