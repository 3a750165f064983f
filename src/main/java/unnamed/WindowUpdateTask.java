/*
 * A task that writes a window-update frame for one stream through the connection's writer. An
 * IOException from that write is not rethrown: the connection is failed with PROTOCOL_ERROR and
 * the task still returns aih.a.
 */
package unnamed;

import java.io.IOException;

public final class WindowUpdateTask implements p97 {
    public final int streamId;
    public final long windowSizeIncrement;
    public final FrameConnection connection;

    public WindowUpdateTask(FrameConnection connection, int streamId, long windowSizeIncrement) {
        this.connection = connection;
        this.streamId = streamId;
        this.windowSizeIncrement = windowSizeIncrement;
    }

    @Override
    public final Object invoke() {
        FrameConnection connection = this.connection;
        int streamId = this.streamId;
        long windowSizeIncrement = this.windowSizeIncrement;
        try {
            connection.writer.windowUpdate(streamId, windowSizeIncrement);
        } catch (IOException e) {
            ErrorCodeEnum errorCode = ErrorCodeEnum.PROTOCOL_ERROR;
            // PROTOCOL_ERROR fills both error-code arguments, with the IOException attached as the
            // cause.
            connection.failConnection(errorCode, errorCode, e);
        }
        return aih.a;
    }
}
