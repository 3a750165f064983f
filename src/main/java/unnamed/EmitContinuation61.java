/*
 * Continuation that stores the value it resumes with and re-enters TaggedFlowCollector.emit,
 * passing itself, so that emit can carry on from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation61 extends sk4
{

    public final TaggedFlowCollector flow;
    public Object result;
    public int label;

    public EmitContinuation61(TaggedFlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumed call, following the Kotlin
        // coroutine convention. On this path emit gets null as its value argument.
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
