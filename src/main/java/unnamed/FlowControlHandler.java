/*
 * Declares per-stream send checks, a maximum frame size, data sending and pending-data queries.
 */
package unnamed;

public interface FlowControlHandler {
    boolean canSendOn(f2c stream);

    int getMaxFrameSize();

    void sendData(TreeNode stream, long windowBytes, DataBuffer buffer, int byteCount, boolean endStream);

    boolean hasPendingData(TreeNode stream);
}
