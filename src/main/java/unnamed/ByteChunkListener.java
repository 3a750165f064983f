/*
 * Callback that receives a byte array range, given by offset and length, plus a ChunkOwner.
 */
package unnamed;

public interface ByteChunkListener {
    void onBytes(byte[] data, int offset, int length, ChunkOwner owner);
}
