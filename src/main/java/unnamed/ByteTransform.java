/*
 * Contract mapping two int arguments plus a byte array to a byte array.
 */
package unnamed;

public interface ByteTransform {

    byte[] transform(int arg1, int arg2, byte[] arg3);
}
