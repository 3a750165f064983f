/*
 * Holds a message, its encoded info string and an object array, and decodes a flags integer from
 * the string's leading characters to report the syntax.
 */
package unnamed;

public final class MessageSchema3 {
    public final ProtoMessage info;
    public final String encodedInfo;
    public final Object[] objects;
    public final int flags;

    public MessageSchema3(ProtoMessage protoMessage, String str, Object[] objArr) {
        this.info = protoMessage;
        this.encodedInfo = str;
        this.objects = objArr;
        // The flags are stored in the leading characters, 13 bits per character above the surrogate range.
        char first = str.charAt(0);
        // A first char below 0xD800 is the whole value; otherwise each char at or above it adds
        // its low 13 bits, and the first lower char ends the run. For example, 0xE000 then 0x0003
        // give 0 | (3 << 13) = 24576.
        if (first < 55296) {
            this.flags = first;
            return;
        }
        int value = first & 8191;
        int index = 1;
        int shift = 13;
        while (true) {
            int nextIndex = index + 1;
            char next = str.charAt(index);
            if (next >= 55296) {
                value |= (next & 8191) << shift;
                shift += 13;
                index = nextIndex;
            } else {
                this.flags = value | (next << shift);
                return;
            }
        }
    }

    /**
     * Bit 0 set gives 1; otherwise bit 2 gives 3; otherwise 2. For example, flags 5 give 1 and
     * flags 4 give 3.
     */
    public final int getSyntax() {
        int flags = this.flags;
        if ((flags & 1) != 0) {
            return 1;
        }
        return (flags & 4) == 4 ? 3 : 2;
    }
}
