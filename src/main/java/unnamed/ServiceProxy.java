/*
 * Binder proxy handing its binder, interface name and transaction id limit to the base.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends AbstractBinderProxy implements RemoteEvents {

    public ServiceProxy(IBinder iBinder, String interfaceName, int maxTransactionId) {
        super(iBinder, interfaceName, maxTransactionId);
    }
}
