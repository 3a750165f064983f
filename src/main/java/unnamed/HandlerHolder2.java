/*
 * Pairs a Handler with an a5n value; both are fixed at construction.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder2
{

    public final Handler handler;
    public final a5n callbacks;

    public HandlerHolder2(Handler handler, a5n onSuccessAccess) {
        this.handler = handler;
        this.callbacks = onSuccessAccess;
    }
}
