/*
 * Mutable pair of a Handler and media event callbacks, both null until assigned.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
    public Handler handler;
    public MediaEventCallbacks callbacks;
}
