/*
 * Binder proxy that passes the remote object, interface descriptor and transaction code to its
 * base.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteBinder extends AbstractBinderProxy implements IInterface {
    public RemoteBinder(IBinder obj, String descriptor, int transactionCode) {
        super(obj, descriptor, transactionCode);
    }
}
