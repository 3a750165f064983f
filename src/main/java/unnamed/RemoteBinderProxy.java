/*
 * Passes its IBinder, string and int to AbstractBinderProxy and adds nothing else.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends AbstractBinderProxy {
    public RemoteBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
