/*
 * Callback bound to one Connection that either tears it down or reports whether it is closed, as
 * chosen by kind. Teardown marks the state CLOSED, drops the connection from its pool, completes
 * its cancellable with Unit and cancels its scope.
 */
package unnamed;

import android.util.Log;

public final class ConnectionCloser implements Function1 {
    public final int kind;
    public final Connection connection;

    public ConnectionCloser(Connection connection, int i) {
        this.kind = i;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Object stateLock = connection.stateLock;
                Connection connection2 = connection;
                // The state lock is released before the pool lock is taken, so the two locks are
                // never held together.
                synchronized (stateLock) {
                    connection2.state = ConnectionState.CLOSED;
                    Log.d("CXCP", connection + " is closed");
                }
                ConnectionPool connectionPool = connection.pool;
                Log.d("CXCP", connection + " finalized");
                Object lock = connectionPool.lock;
                synchronized (lock) {
                    connectionPool.connections.remove(connection);
                }

                Cancellable2 cancellable2 = connection.cancellable;
                KotlinUnit unit = KotlinUnit.INSTANCE;
                cancellable2.complete(unit);
                AbstractDecoder.cancelScope(connection.scope, null);

                return unit;
            }
            default: {
                Object stateLock = connection.stateLock;
                boolean closed;
                // Reads closed under the same lock that guards state and returns it boxed as a
                // Boolean.
                synchronized (stateLock) {
                    closed = connection.closed;
                }
                return closed;
            }
        }
    }
}
