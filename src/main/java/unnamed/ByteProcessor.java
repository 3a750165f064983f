/*
 * Contract mapping two ints and a byte array to a byte array.
 */
package unnamed;

public interface ByteProcessor {
    byte[] transform(int first, int second, byte[] bytes);
}
