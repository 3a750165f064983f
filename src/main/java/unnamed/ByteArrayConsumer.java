/*
 * Callback interface that receives two byte arrays in one call.
 */
package unnamed;

public interface ByteArrayConsumer {
    void accept2(byte[] a, byte[] b);
}
