/*
 * Runs once a service connection hands back its binder. It turns the binder into an
 * AppUpdateService, stores it on the connection's manager and registers the manager's death
 * recipient. It then clears the connecting flag and runs every queued task in order before
 * emptying the queue.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Iterator;

public final class ServiceConnectedTask extends FailureReportingTask {
    public final IBinder binder;
    public final ServiceConnectionImpl holder;

    public ServiceConnectedTask(ServiceConnectionImpl connection, IBinder iBinder) {
        super();
        this.holder = connection;
        this.binder = iBinder;
    }

    @Override
    public final void execute() {
        ServiceConnectionManager manager = (ServiceConnectionManager)holder.target;
        IBinder service = this.binder;
        AppUpdateService appUpdateService;
        if (service == null) {
            appUpdateService = null;
        } else {
            IInterface localInterface = service.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
            // An in-process binder yields its local object directly; otherwise calls go through a
            // proxy over the binder.
            appUpdateService = localInterface instanceof AppUpdateService ? (AppUpdateService) localInterface : new AppUpdateServiceProxy(service);
        }
        manager.service = appUpdateService;
        ServiceLogger logger = manager.logger;
        logger.info("linkToDeath");
        try {
            manager.service.asBinder().linkToDeath(manager.deathRecipient, 0);
        } catch(RemoteException e) {
            // A failed linkToDeath is only logged, so the queued tasks below still run.
            logger.error(e, "linkToDeath failed");
        }
        manager.connecting = false;
        Iterator iterator = manager.pendingTasks.iterator();
        while(true) {
            boolean bl = iterator.hasNext();
            if(!bl) {
                break;
            }
            Runnable runnable = (Runnable)iterator.next();
            runnable.run();
        }
        // Cleared after the loop so the tasks just drained are not run again by a later drain.
        manager.pendingTasks.clear();
    }
}
