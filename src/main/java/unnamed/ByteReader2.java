/*
 * Declares one read call over a byte array range, given by offset and length, that returns an int.
 */
package unnamed;

public interface ByteReader2 {
    int read(byte[] buffer, int offset, int length);
}
