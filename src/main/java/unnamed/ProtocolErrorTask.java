/*
 * Task that writes one frame for its stream through the connection's writer, passing the stream
 * id, the window size increment and true.
 */
package unnamed;

import java.io.IOException;

public final class ProtocolErrorTask implements NoArgInvoker {

    public final ConnectionHandle connection;
    public final int streamId;
    public final int windowSizeIncrement;

    public ProtocolErrorTask(ConnectionHandle connection, int streamId, int windowSizeIncrement) {
        this.connection = connection;
        this.streamId = streamId;
        this.windowSizeIncrement = windowSizeIncrement;
    }

    @Override
    public final Object invoke() {
        final ConnectionHandle connection = this.connection;
        final int streamId = this.streamId;
        final int windowSizeIncrement = this.windowSizeIncrement;
        try {
            if (false) {
                throw (IOException) null;
            }
            connection.writer.sendFrame(streamId, windowSizeIncrement, true);
        } catch (IOException e) {
            StreamErrorCode errorCode = StreamErrorCode.PROTOCOL_ERROR;
            // A failed write closes the whole connection, using PROTOCOL_ERROR for both error
            // codes and the exception as cause; Unit is returned either way.
            connection.close(errorCode, errorCode, e);
        }
        return KotlinUnit.INSTANCE;
    }
}
