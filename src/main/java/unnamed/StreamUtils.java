/*
 * Reads an InputStream to its end into one byte array. Reading fills a queue of chunks whose sizes
 * grow from 128 bytes up to 8192 and then keep doubling. concatChunks then joins exactly the bytes
 * read into the result.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class StreamUtils
{

    public static final int $stable;

    static
    {
        $stable = 0;
        new MergedInstance(1);
    }

    public static byte[] readAllBytes(InputStream inputStream) throws IOException
    {

        inputStream.getClass();
        ArrayDeque<byte[]> chunks = new ArrayDeque<byte[]>(20);
        int highestOneBit = Integer.highestOneBit(0);

        // highestOneBit(0) is 0, so the first chunk is max(128, 0) = 128 bytes.
        int bufferSize = Math.min(8192, Math.max(128, highestOneBit + highestOneBit));
        int total = 0;

        // 2147483639 is the largest array size that is safe to allocate.
        while (total < 2147483639) {
            int chunkSize = Math.min(bufferSize, 2147483639 - total);
            byte[] chunk = new byte[chunkSize];
            chunks.add(chunk);
            int offset = 0;
            while (offset < chunkSize) {
                int read = inputStream.read(chunk, offset, chunkSize - offset);
                if (read == -1) {
                    // End of stream can come in the middle of a chunk, so only the count of bytes
                    // actually read is passed on.
                    return concatChunks(chunks, total);
                }
                offset += read;
                total += read;
            }
            // Sizes go 128 → 512 → 2048 → 8192 by quadrupling below 4096, then double from there.
            // The product is computed as a long before it is brought back to an int.
            bufferSize = ValueUtils.saturatedToInt((long) bufferSize * (bufferSize < 4096 ? 4 : 2));
        }

        // After the cap is reached, one extra read tells a stream of exactly the cap apart from a
        // larger one.
        if (inputStream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return concatChunks(chunks, 2147483639);

    }

    public static byte[] concatChunks(ArrayDeque<byte[]> arrayDeque, int i) {
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) arrayDeque.remove();
        if (first.length == i) {
            return first;
        }
        // The first chunk is trimmed or padded to the total, and the remaining bytes are filled
        // from later chunks. For example, 700 bytes arrive as chunks of 128, 512 and 2048, with 60
        // bytes in the last: 128 are kept, then 512 and 60 are copied. An empty stream gives
        // copyOf(first, 0), which is an empty array.
        byte[] result = Arrays.copyOf(first, i);
        int remaining = i - first.length;
        while (remaining > 0) {
            byte[] next = (byte[]) arrayDeque.remove();
            int min = Math.min(remaining, next.length);
            System.arraycopy(next, 0, result, i - remaining, min);
            remaining -= min;
        }
        return result;
    }
}
