/*
 * Binder proxy that exposes itself as an IInterface and hands the remote binder, interface
 * descriptor and call code to its base proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderServiceInterface extends AbstractBinderProxy implements IInterface {
    public BinderServiceInterface(IBinder remote, String interfaceDescriptor, int serviceCall) {
        super(remote, interfaceDescriptor, serviceCall);
    }
}
