/*
 * Handles a lost connection through the ServiceRef's ConnectionManager, with taskId choosing the
 * path. A nonzero id clears a live connection, logs a warning naming the measurement service
 * component and tries to connect again. Zero clears the connection and calls onDisconnect.
 */
package unnamed;

import android.content.ComponentName;

public final class MeasurementDisconnectRunnable implements Runnable {
    public final ServiceRef service;
    public final int taskId;

    public MeasurementDisconnectRunnable(ServiceRef service, int taskId) {
        this.taskId = taskId;
        this.service = service;
    }

    @Override
    public final void run() {
        if (this.taskId != 0) {
            final ConnectionManager connectionManager = this.service.manager;
            ComponentName componentName = new ComponentName(((AppContext) connectionManager.context).packageName, "com.google.android.gms.measurement.AppMeasurementService");
            connectionManager.checkThread();
            // When no connection is set, the run ends without logging or reconnecting, so a second
            // run after the first clear does nothing.
            if (connectionManager.connection != null) {
                connectionManager.connection = null;
                connectionManager.getLogger().warningLogger.warn("Disconnected from device MeasurementService", componentName);
                connectionManager.checkThread();
                connectionManager.tryConnect();
                return;
            }
            return;
        }

        // This path clears the connection without checking it first and calls onDisconnect in
        // every case.
        final ConnectionManager connectionManager2 = service.manager;
        connectionManager2.connection = null;
        connectionManager2.onDisconnect();
    }
}
