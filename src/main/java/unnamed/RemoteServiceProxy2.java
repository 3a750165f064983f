/*
 * Binder proxy that hands its binder, string and int to the base class.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteServiceProxy2 extends AbstractBinderProxy implements IInterface {
    public RemoteServiceProxy2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
