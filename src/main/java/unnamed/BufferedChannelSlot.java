/*
 * A da2 built with the given int and a fixed 2, which also keeps the ByteBuffer2 it was given.
 */
package unnamed;

public final class BufferedChannelSlot extends da2 {
    public final ByteBuffer2 ownerScope;

    public BufferedChannelSlot(int i, ByteBuffer2 byteBuffer2) {
        super(i, 2);
        this.ownerScope = byteBuffer2;
    }
}
