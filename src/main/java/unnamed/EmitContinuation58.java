/*
 * A suspension frame for StateMappingCollector.emit that stores the value it was resumed with,
 * flags itself, and calls emit again so the collector resumes from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation58 extends ContinuationFrame {
    public Object result;
    public int label;

    public final StateMappingCollector owner;

    public EmitContinuation58(StateMappingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Marks the continuation as resumed
        this.label |= 0x80000000;
        // Passes null as the value, because emit reads its progress from this frame.
        return this.owner.emit(null, this);
    }
}
