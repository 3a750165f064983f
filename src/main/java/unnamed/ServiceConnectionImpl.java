/*
 * One ServiceConnection implementation shared by four clients, with kind selecting how target is
 * cast and handled. On connect, kind 0 stores a service interface on its c5c target and registers
 * with it, and kind 1 wraps the binder in a Messenger and flushes queued items. Kind 2 and every
 * other value post the binder to a runnable, through a main-thread helper or a handler. Each
 * disconnect branch undoes its own side, either clearing the stored reference or posting a cleanup
 * runnable.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class ServiceConnectionImpl implements ServiceConnection {
    /**
     * Values 0, 1 and 2 select their cases, and any other value is treated as a ServiceContext
     * target; target must have the type its case casts to.
     */
    public final int kind;
    public final Object target;

    public ServiceConnectionImpl(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                name.getClass();
                binder.getClass();
                c5c multiInstanceInvalidationClient = (c5c) obj;
                int i2 = d5c.a0;
                // A binder from the same process can return a local lo9 directly; otherwise a new
                // ko9 proxy wraps the remote binder.
                IInterface queryLocalInterface = binder.queryLocalInterface(lo9.i3);
                lo9 service;
                if (queryLocalInterface != null && queryLocalInterface instanceof lo9) {
                    service = (lo9) queryLocalInterface;
                } else {
                    ko9 proxy = new ko9();
                    service = proxy;
                    proxy.Z = binder;
                }
                multiInstanceInvalidationClient.g = service;
                try {
                    // Registration passes the target's j and a fields and stores the result in f.
                    // On RemoteException only a warning is logged, leaving g set and f unchanged.
                    multiInstanceInvalidationClient.f = service.J0(multiInstanceInvalidationClient.j,
                            multiInstanceInvalidationClient.a);
                    return;
                } catch (RemoteException e) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                    return;
                }
            case 1:
                ServiceHub2 sessionLifecycleClient = (ServiceHub2) obj;
                LinkedBlockingDeque blockingQueue = (LinkedBlockingDeque) sessionLifecycleClient.tertiary;
                Log.d("SessionLifecycleClient", "Connected to SessionLifecycleService. Queue size " + blockingQueue.size());
                // The Messenger is set before the queue is drained. drainTo moves every item
                // queued so far into a local list, which the SuspendTaskLambda receives through
                // lol.d.
                sessionLifecycleClient.secondary = new Messenger(binder);
                ArrayList arrayList = new ArrayList<>();
                blockingQueue.drainTo(arrayList);
                lol.d(
                        rxm.F(
                                (wm4) sessionLifecycleClient.primary), null, null, new SuspendTaskLambda(
                                sessionLifecycleClient, arrayList, null, 9),
                        3);
                return;
            case 2:
                CameraPresenceSource lmdServiceConnectionManager = (CameraPresenceSource) obj;
                ((DebugLog) lmdServiceConnectionManager.logger).log("LmdServiceConnectionManager.onServiceConnected(%s)", name);
                // The binder is handled on the main thread rather than inside this callback; the
                // default case does the same through the target's handler.
                lmdServiceConnectionManager.runOnMainThread(new ConnectedRunnable(27, this, binder));
                return;
            default:
                ServiceContext nileService = (ServiceContext) obj;
                nileService.logger.info("ServiceConnectionImpl.onServiceConnected(%s)",
                        name);
                nileService.handler().post(new ServiceConnectedTask(this, binder));
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                name.getClass();
                ((c5c) obj).g = null;
                return;
            case 1:
                Log.d("SessionLifecycleClient", "Disconnected from SessionLifecycleService");
                ((ServiceHub2) obj).secondary = null;
                return;
            case 2:
                CameraPresenceSource lmdServiceConnectionManager = (CameraPresenceSource) obj;
                ((DebugLog) lmdServiceConnectionManager.logger).log("LmdServiceConnectionManager.onServiceDisconnected(%s)", name);
                lmdServiceConnectionManager.runOnMainThread(new DisconnectedRunnable(this, 27));
                return;
            default:
                ServiceContext nileService = (ServiceContext) obj;
                nileService.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)",
                        name);
                nileService.handler().post(new ServiceCleanupTask(this, 1));
                return;
        }
    }
}
