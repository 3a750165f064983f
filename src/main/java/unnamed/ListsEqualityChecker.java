/*
 * Declares one check deciding whether two ArrayLists count as equal.
 */
package unnamed;

import java.util.ArrayList;

public interface ListsEqualityChecker {
    boolean areEqual(ArrayList first, ArrayList second);
}
