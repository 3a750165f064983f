/*
 * Turns an array of strings, read as one run of characters, into a byte array. The first character
 * of the first string picks the mode. With 0, that character is dropped and each remaining
 * character's low byte becomes one output byte. Otherwise, after a leading 65535 is dropped, each
 * character becomes a 7-bit value, and every eight values are packed into seven bytes.
 */
package unnamed;

public abstract class StringArrayDecoder {

    static {
        String str;
        try {
            str = System.getProperty("kotlin.jvm.serialization.use8to7");
        } catch (SecurityException unused) {
            str = null;
        }
        // The property is checked but its value is not kept.
        "true".equals(str);
    }

    public static byte[] decode(String[] data) {
        String[] strings = data;
        // An empty array or empty first string goes straight to the 7-bit path; with no characters
        // at all, the result is an empty array.
        if (strings.length > 0 && !strings[0].isEmpty()) {
            char c = strings[0].charAt(0);
            if (c == 0) {
                // The array is cloned before the marker is stripped, so the caller's array stays
                // unchanged.
                String[] data2 = (String[]) strings.clone();
                data2[0] = data2[0].substring(1);
                int totalLength = 0;
                for (String l : data2) {
                    totalLength += l.length();
                }
                byte[] target = new byte[totalLength];
                int currentIndex = 0;
                for (String l2 : data2) {
                    int size = l2.length();
                    for (int i = 0; i < size; i++) {
                        target[currentIndex] = (byte) l2.charAt(i);
                        currentIndex++;
                    }
                }
                return target;
            } else if (c == 65535) {
                String[] data3 = (String[]) strings.clone();
                data3[0] = data3[0].substring(1);
                strings = data3;
            }
        }
        int length = strings.length;
        int totalLength2 = 0;
        for (int index = 0; index < length; index++) {
            totalLength2 += strings[index].length();
        }
        byte[] target2 = new byte[totalLength2];
        int currentIndex2 = 0;
        for (String l2 : strings) {
            int size2 = l2.length();
            for (int i = 0; i < size2; i++) {
                target2[currentIndex2] = (byte) l2.charAt(i);
                currentIndex2++;
            }
        }
        int k = 0;
        while (k < totalLength2) {
            // Adding 127 and keeping the low seven bits shifts each value down by one modulo 128:
            // a character of 1 becomes 0.
            target2[k] = (byte) (((byte) (target2[k] + 127)) & Byte.MAX_VALUE);
            k++;
        }
        // Packs the 7-bit values into 8-bit bytes.
        int resultLength = (totalLength2 * 7) / 8;
        // Integer division drops trailing values that cannot fill a byte: 16 characters give 14
        // bytes, 10 give 8.
        byte[] targetBytes = new byte[resultLength];
        int byteIndex = 0;
        int bitShift = 0;
        int outIndex = 0;
        while (outIndex < resultLength) {
            int nextIndex = byteIndex + 1;
            int nextShift = bitShift + 1;
            // Each output byte takes the current value's bits above bitShift plus the low
            // bitShift+1 bits of the next value, shifted up by 7-bitShift. After bitShift 6 the
            // next value is fully used, so both are skipped.
            byte b = (byte) ((((target2[byteIndex] & 255) >>> bitShift) + ((((1 << nextShift) - 1) & target2[nextIndex]) << (7 - bitShift))) & 255);
            targetBytes[outIndex] = b;
            if (bitShift == 6) {
                byteIndex += 2;
                bitShift = 0;
            } else {
                bitShift = nextShift;
                byteIndex = nextIndex;
            }
            outIndex++;
        }
        return targetBytes;
    }
}
