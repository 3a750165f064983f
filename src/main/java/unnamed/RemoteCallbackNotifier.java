/*
 * Sends a one-way call with transaction code 1 to a remote binder proxy, but only while the owning
 * holder still has its callback or listener set. Kind 0 treats owner and target as CallbackHolder
 * and CallbackProxy, other kinds as ListenerHolder and ListenerProxy. A RemoteException from the
 * call is logged and not rethrown.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallbackNotifier implements Notifier {
    public final int kind;
    public final AbstractBinderProxy remoteTarget;
    public final CallbackOwner owner;

    public RemoteCallbackNotifier(CallbackOwner owner, AbstractBinderProxy abstractBinderProxy, int i) {
        this.kind = i;
        this.remoteTarget = abstractBinderProxy;
        this.owner = owner;
    }

    @Override
    public final void notifyRemote() {
        switch (this.kind) {
            case 0:
                if (((CallbackHolder) this.owner).callback != null) {
                    try {
                        ((CallbackProxy) this.remoteTarget).transactOneWay(((CallbackProxy) this.remoteTarget).obtainData(), 1);
                        return;
                    } catch (RemoteException e) {
                        AdLogger.error("#007 Could not call remote method.", (Throwable) e);
                        return;
                    }
                } else {
                    return;
                }
            default:
                if (((ListenerHolder) this.owner).listener != null) {
                    try {
                        ((ListenerProxy) this.remoteTarget).transactOneWay(((ListenerProxy) this.remoteTarget).obtainData(), 1);
                        return;
                    } catch (RemoteException e2) {
                        AdLogger.error("#007 Could not call remote method.", (Throwable) e2);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
