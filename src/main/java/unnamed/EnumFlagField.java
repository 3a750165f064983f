/*
 * Bit field that packs an enum entry's number into an int. Its width is the number of bits needed
 * for the highest entry index; get masks and shifts the int, then looks up the entry with that
 * number.
 */
package unnamed;

public final class EnumFlagField extends BitFlagField {
    public final NumberedEnum[] enumEntries;

    public EnumFlagField(int offset, NumberedEnum[] enumEntries) {
        super(offset, bitWidth(enumEntries), 0, (byte) 0);
        this.enumEntries = enumEntries;
    }

    // Number of bits needed to store the highest entry index.
    private static int bitWidth(NumberedEnum[] enumEntries) {
        int max = enumEntries.length - 1;
        int i = 1;
        // A single entry still takes one bit. Example: 5 entries give max 4, whose highest set bit
        // is 2, so the width is 3.
        if (max != 0) {
            for (int j = 31; j >= 0; j--) {
                if ((1 << j & max) != 0) {
                    i = j + 1;
                    return i;
                }
            }

            Object componentType = enumEntries.getClass();
            ErrorLogger.error("Empty enum: ", componentType);
            throw null;
        }
        return i;
    }

    @Override
    public final Object get(int k) {
        int mask = (1 << bitWidth) - 1;
        int shift = offset;
        // Example: width 3, offset 2 and k = 0b10100 give the mask 0b11100, so k becomes 5. The
        // result is null if no entry has number 5.
        k = (k & (mask << shift)) >> shift;
        for (NumberedEnum entry : enumEntries) {
            if (entry.getNumber() == k)
                return entry;
        }
        return null;
    }
}
