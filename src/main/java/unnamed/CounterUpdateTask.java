/*
 * Reads two long counters from values under keys 1 and 2 and passes them, with a Context and the
 * view, to a static method obtained by reflection. The returned numbers go back into values and
 * into the shared SignalMessage builder. A missing key defaults to Long.MIN_VALUE. The builder is
 * locked while both counters are written.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public final class CounterUpdateTask extends ReflectedSignalTask {

    public final Map values;
    public final View view;
    public final Context context;

    public CounterUpdateTask(SignalEnvironment config, SignalMessageBuilder sketch, int sketchId, HashMap values, View view, Context context) {
        super(
                config,
                "SGrqoKjotUFKi0Pm8mPdGLEIFA6B5bcdqpg0gya/IITzjxrSi23eKYMffqn0zLlM",
                "JlPicGd8nbcQ8ZbmhNqFQR3s817OLQa0+uauZ8OF17M=",
                sketch,
                sketchId,
                85
        );
        this.values = values;
        this.view = view;
        this.context = context;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        long minFrameCounter;
        // Keys are boxed Integers, and the stored values must be Longs or the cast throws.
        if(values.containsKey(1)) {
            minFrameCounter = (long) values.get(1);
        } else {
            minFrameCounter = Long.MIN_VALUE;
        }
        long maxFrameCounter;
        if(values.containsKey(2)) {
            maxFrameCounter = (long) values.get(2);
        } else {
            maxFrameCounter = Long.MIN_VALUE;
        }
        long[] input = { minFrameCounter, maxFrameCounter };
        Context context;
        // A task built with a null context falls back to the environment's context.
        if(this.context == null) {
            context = environment.context;
        } else {
            context = this.context;
        }
        // The returned array needs at least four entries: indexes 0 and 2 go into the message, and
        // indexes 1 and 3 go back into values under keys 1 and 2.
        long[] result = (long[]) method.invoke(null, input, context, this.view);
        minFrameCounter = result[0];
        values.put(1, result[1]);
        maxFrameCounter = result[2];
        values.put(2, result[3]);
        synchronized(this.builder) {
            // copyOnWrite is called before each setter so that every write to the builder's
            // instance is prepared first.
            this.builder.copyOnWrite();
            SignalMessage.setFirstCounter((SignalMessage) this.builder.instance, minFrameCounter);
            this.builder.copyOnWrite();
            SignalMessage.setSecondCounter((SignalMessage) this.builder.instance, maxFrameCounter);
        }
    }
}
