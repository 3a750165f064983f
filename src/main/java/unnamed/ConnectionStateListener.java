/*
 * Lifecycle callback that forwards release and refresh calls to the monitor of a shared
 * ConnectionState.
 */
package unnamed;

public final class ConnectionStateListener implements LifecycleCallback {

    public final ConnectionState state;

    public ConnectionStateListener(ConnectionState state) {
        this.state = state;
    }

    public final void releaseResources() {
        this.state.monitor.release();
    }

    public final void refreshIfActive() {
        ConnectionState current = this.state;
        // Refresh runs only while targetRef still returns a SelectionHandler; a null result skips
        // it.
        if((SelectionHandler)current.targetRef.get() != null) {
            current.monitor.refresh();
        }
    }
}
