/*
 * Abstract base that passes a client id, connection and failure callbacks, a context and a looper
 * straight to ServiceClientBase and adds nothing of its own.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public abstract class BaseConnectionClient extends ServiceClientBase {

    public BaseConnectionClient(int clientId, ServiceConnectionCallbacks connectionCallbacks, ServiceConnectionFailedListener connectionFailedListener, Context context, Looper looper) {
        super(clientId, connectionCallbacks, connectionFailedListener, context, looper);
    }
}
