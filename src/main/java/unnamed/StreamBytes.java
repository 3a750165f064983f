/*
 * Reads an entire InputStream into one byte array. It fills a queue of growing chunks and then
 * joins them, capping the total just below Integer.MAX_VALUE.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class StreamBytes {
    public static byte[] toByteArray(InputStream inputStream) throws IOException {
        inputStream.getClass();
        ArrayDeque arrayDeque = new ArrayDeque(20);
        // Starts at 128 bytes because highestOneBit(0) is 0. Chunks then grow fourfold below 4096
        // and twofold after that: 128, 512, 2048, 8192, 16384.
        int n2 = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int n = 0;
        while (n < 2147483639) {
            int n3 = Math.min(n2, 2147483639 - n);
            byte[] byArray = new byte[n3];
            arrayDeque.add(byArray);
            int n4 = 0;
            while (n4 < n3) {
                int n5 = inputStream.read(byArray, n4, n3 - n4);
                if (n5 == -1) {
                    return StreamBytes.joinChunks(arrayDeque, n);
                }
                n4 += n5;
                n += n5;
            }
            n2 = IntCasts.saturatedCast((long)n2 * (n2 < 4096 ? 4 : 2));
        }
        // At the cap, one extra read decides whether the stream has ended or is too large.
        if (inputStream.read() == -1) {
            return StreamBytes.joinChunks(arrayDeque, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }

    public static byte[] joinChunks(ArrayDeque arrayDeque, int n) {
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        byte[] byArray = (byte[])arrayDeque.remove();
        // For 700 bytes the chunks are 128, 512 and 2048. The first is widened to 700, then 512
        // bytes and 60 bytes are copied in. Under 128 bytes, the first chunk is simply truncated.
        if (byArray.length == n) {
            return byArray;
        }
        int n2 = n - byArray.length;
        byArray = Arrays.copyOf(byArray, n);
        while (n2 > 0) {
            byte[] byArray2 = (byte[])arrayDeque.remove();
            int n3 = Math.min(n2, byArray2.length);
            System.arraycopy(byArray2, 0, byArray, n - n2, n3);
            n2 -= n3;
        }
        return byArray;
    }

    static {
        new OutputSink(0);
    }
}
