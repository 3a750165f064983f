/*
 * Closed set of four sort choices, with no fields or behaviour.
 */
package unnamed;

public enum SortOption {
    UP,
    DOWN,
    NEW,
    STAY
}
