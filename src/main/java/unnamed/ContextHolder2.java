/*
 * Pairs a fixed Android Context with a volatile flag that is readable across threads.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder2 {

    public final Context context;
    public volatile boolean initialized;

    public ContextHolder2(Context context2) {
        this.context = context2;
    }

}
