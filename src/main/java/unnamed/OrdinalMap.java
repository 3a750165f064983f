/*
 * Builds a switch lookup table that maps each position of the value array from
 * Hashing.getValues(16) to a case number from 1 to 15. Positions that get no case keep the default
 * 0.
 */
package unnamed;

public abstract class OrdinalMap {
    public static final int[] mapping;

    static {
        // The table has one slot per value; index 5 is never assigned, so it stays 0 and matches
        // no case.
        int[] ordinals = new int[Hashing.getValues(16).length];
        try {
            // As an example, the value at position 0 selects case 1 and position 10 selects case
            // 2, so the order of case numbers differs from the order of positions.
            ordinals[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[10] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[11] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[15] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[1] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[12] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[13] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[6] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[7] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[8] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[9] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[2] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[3] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[14] = 15;
        } catch (NoSuchFieldError unused) {
        }
        // The array is published only after every store above, and static initialisation runs once
        // when the class loads.
        mapping = ordinals;
    }
}
