/*
 * Binder proxy that adds nothing of its own; it passes the binder, the String and the int to
 * AbstractBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends AbstractBinderProxy implements BinderInterface {

    public BinderSession(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

}
