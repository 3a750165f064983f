/*
 * Wraps a default message, its info string and its object table, and decodes the leading flags
 * from the string once in the constructor.
 */
package unnamed;

public final class EncodedMessageInfo {

    public final ProtoStructure defaultInstance;
    public final String infoString;
    public final Object[] objects;
    public final int flags;

    public EncodedMessageInfo(
            final ProtoStructure defaultInstance,
            final String infoString,
            final Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.infoString = infoString;
        this.objects = objects;
        // The flags are packed 13 bits per char; chars below 0xD800 end the value.
        final char firstChar = infoString.charAt(0);
        if (firstChar < 0xD800) {
            this.flags = firstChar;
            return;
        }
        int result = firstChar & 0x1FFF;
        int nextChar;
        int pos = 1;
        int shift = 13;
        // Example: chars 0xE000 then 0x0001 give result 0, then the loop stops at 0x0001 and flags
        // = 1 << 13 = 8192.
        while ((nextChar = infoString.charAt(pos++)) >= 0xD800) {
            result |= (nextChar & 0x1FFF) << shift;
            shift += 13;
        }
        this.flags = result | (nextChar << shift);
    }

    /**
     * Bit 1 is checked before bit 4: flags 5 gives 1, flags 4 gives 3, flags 8192 gives 2.
     */
    public final int getSyntaxVersion() {
        return (this.flags & 1) != 0
                ? 1
                : (this.flags & 4) == 4 ? 3 : 2;
    }
}
