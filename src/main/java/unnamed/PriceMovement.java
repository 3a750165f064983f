/*
 * Five price-movement states; the declaration order fixes the ordinals, 0 for RISE through 4 for
 * UNCHANGED.
 */
package unnamed;

public enum PriceMovement {
    RISE,
    FALL,
    UPPER_LIMIT,
    LOWER_LIMIT,
    UNCHANGED;

    PriceMovement() {
    }
}
