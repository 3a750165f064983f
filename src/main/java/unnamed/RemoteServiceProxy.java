/*
 * RemoteServiceApi binder proxy passing its binder, string and code to AbstractBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends AbstractBinderProxy implements RemoteServiceApi {
    public RemoteServiceProxy(IBinder iBinder, String s, int code) {
        super(iBinder, s, code);
    }
}
