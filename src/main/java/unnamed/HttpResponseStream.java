/*
 * Exposes an HttpURLConnection's response body as a FilterInputStream and ties the connection's
 * lifetime to it. The constructor opens the body before any field is set, and close releases both
 * the stream and the connection. Both mode branches run the same code in each method.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpResponseStream extends FilterInputStream {
    public final HttpURLConnection connection;

    // Variant selector; both variants read the body, falling back to the error stream.
    public final int mode;

    public HttpResponseStream(HttpURLConnection connection, int mode) {
        // openStream is static and takes mode as a parameter because it runs inside the super
        // call, before this object's fields exist.
        super(openStream(connection, mode));
        this.mode = mode;
        this.connection = connection;
    }

    private static InputStream openStream(HttpURLConnection connection, int mode) {
        switch (mode) {
            case 1:
                try {
                    return connection.getInputStream();
                } catch (IOException e) {
                    // An IOException from getInputStream, as HttpURLConnection throws for HTTP
                    // error statuses, sends reading to the error body instead.
                    return connection.getErrorStream();
                }
            case 0:
            default:
                try {
                    return connection.getInputStream();
                } catch (IOException e) {
                    return connection.getErrorStream();
                }
        }
    }

    @Override
    public final void close() throws IOException {
        switch (mode) {
            case 1:
                // The wrapped stream is closed first and only then is the connection disconnected.
                super.close();
                connection.disconnect();
                return;
            case 0:
            default:
                super.close();
                connection.disconnect();
                return;
        }
    }
}
