/*
 * Decides whether it applies to a given SSLSocket and builds a SocketDelegate for one; creating
 * the delegate may throw NoSuchMethodException.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {
    boolean matchesSocket(SSLSocket sslSocket);

    SocketDelegate createSocketDelegate(SSLSocket sslSocket) throws NoSuchMethodException;
}
