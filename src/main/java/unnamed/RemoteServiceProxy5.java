/*
 * Binder proxy that only passes the binder, interface descriptor and code to its base class.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy5
extends AbstractBinderProxy {
    public RemoteServiceProxy5(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }
}
