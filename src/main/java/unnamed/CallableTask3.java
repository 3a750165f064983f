/*
 * Defers reading a value from a Context until the task is called, typically on an executor. The
 * mode fixed at construction chooses which of the provider's reader methods runs.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class CallableTask3 implements Callable {
    public final int mode;
    public final ContextValueProvider source;
    public final Context context;

    public CallableTask3(ContextValueProvider provider, Context context, int i) {
        this.mode = i;
        this.source = provider;
        this.context = context;
    }

    @Override
    public final Object call() {
        int i = this.mode;
        Context context = this.context;
        ContextValueProvider holder = source;

        // Mode 0 calls readPrimary. Any other value, negative ones included, falls through to
        // readSecondary.
        switch (i) {
            case 0:
                return holder.reader.readPrimary(context);
            default:
                return holder.reader.readSecondary(context);
        }
    }
}
