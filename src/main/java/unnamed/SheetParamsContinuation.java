/*
 * Holds the resume state for SwitchingCollector.emit. On resume it keeps the value in result, sets
 * the top bit of label and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SheetParamsContinuation extends ContinuationImpl {
    public int label;
    public final SwitchingCollector owner;
    public Object result;

    public SheetParamsContinuation(SwitchingCollector continuation1stFunction, Continuation continuation) {
        super(continuation);
        this.owner = continuation1stFunction;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
