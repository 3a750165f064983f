/*
 * Byte accumulator that, while enabled, appends slices of caller arrays to the end of data and
 * grows data when it is too small; size counts the valid bytes at the front of data. data must be
 * non-null before the first enabled append, because its length is read without a check.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableBuffer {
    public static final byte[] HEADER_A = new byte[]{0, 0, 1};
    public static final byte[] HEADER_B = new byte[]{0, 0, 1};
    public boolean enabled;
    public byte[] data;
    public int size;
    public int start;
    public int offset;

    // Copies input[offset, limit) to the end of data while enabled, growing data as needed.
    public void append(int offset, int limit, byte[] input) {
        // When disabled, the call is ignored entirely, so input and the bounds are neither read
        // nor checked.
        if (!enabled) return;
        // limit is exclusive and must not be below offset, because a negative count makes
        // System.arraycopy throw.
        int incoming = limit - offset;
        byte[] grown = data;
        int oldLength = grown.length;
        int requestedLength = size + incoming;
        if (oldLength < requestedLength) {
            // New capacity is twice the requested length; for example, with data length 8, size 6
            // and 4 incoming bytes, 10 are needed, so data becomes a 20-byte copy and later small
            // appends need no reallocation.
            byte[] copy = Arrays.copyOf(grown, requestedLength * 2);
            data = copy;
        }
        System.arraycopy(input, offset, data, size, incoming);
        size += incoming;
    }

    public void appendGrowing(int offset, int limit, byte[] input) {
        if (!enabled) return;
        int incoming = limit - offset;
        byte[] grown = data;
        int oldLength = grown.length;
        int requestedLength = size + incoming;
        if (oldLength < requestedLength) {
            // Grows the same way as append: requestedLength + requestedLength doubles the needed
            // length.
            byte[] copy = Arrays.copyOf(grown, requestedLength + requestedLength);
            data = copy;
        }
        System.arraycopy(input, offset, data, size, incoming);
        size += incoming;
    }
}
