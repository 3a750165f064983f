/*
 * Combines an IBinder, an interface descriptor string and an int code into a final IInterface,
 * passing all three to AbstractBinderProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderInterface extends AbstractBinderProxy implements IInterface {

    public BinderInterface(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
