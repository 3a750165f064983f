/*
 * Enumerates three chip variants, Chips, Button and FirstChip, in that ordinal order.
 */
package unnamed;

public enum ChipVariant {
    Chips,
    Button,
    FirstChip
}
