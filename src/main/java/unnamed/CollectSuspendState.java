/*
 * Continuation that stores the value it resumes with and re-enters CollectableFlow2.collect,
 * passing itself, so that collect can carry on from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectSuspendState extends sk4
{

    public final CollectableFlow2 flow;
    public Object result;
    public int label;

    public CollectSuspendState(CollectableFlow2 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumed call, following the Kotlin
        // coroutine convention. On this path collect gets null as its first argument.
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
