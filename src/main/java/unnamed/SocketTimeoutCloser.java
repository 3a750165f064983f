/*
 * Acts as the timeout watchdog for one socket. On timeout it closes the socket, which unblocks
 * threads waiting on its I/O. Timeouts are reported as a SocketTimeoutException with the message
 * "timeout", chained to the original cause when there is one.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SocketTimeoutCloser extends TimeoutWatchdog {
    public final Socket socket;

    public SocketTimeoutCloser(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException ioe = new SocketTimeoutException("timeout");
        // The cause is optional; without one the exception stands alone.
        if (cause != null) {
            ioe.initCause(cause);
        }
        return ioe;
    }

    @Override
    public final void closeTimedOutSocket() {
        Socket socket = this.socket;
        try {
            // A failed close is logged at WARNING and not rethrown, so the watchdog keeps running.
            socket.close();
        } catch (Exception e) {
            Level level = Level.WARNING;
            Logger logger = SocketLog.logger;
            logger.log(level, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            // An AssertionError is logged only when SocketLog.isIgnorable accepts it; any other is
            // rethrown to the caller.
            if (!SocketLog.isIgnorable(e)) throw e;
            Level level = Level.WARNING;
            Logger logger = SocketLog.logger;
            logger.log(level, "Failed to close timed out socket " + socket, e);
        }
    }
}
