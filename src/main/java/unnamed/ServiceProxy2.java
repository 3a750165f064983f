/*
 * Binder proxy whose start() sends the request from obtainRequest() through sendRequest with the
 * value 1.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy2 extends AbstractBinderProxy implements ServiceStartable {
    @Override
    public final void start() {
        sendRequest(obtainRequest(), 1);
    }

    public ServiceProxy2(IBinder iBinder, String descriptor, int i) {
        super(iBinder, descriptor, i);
    }
}
