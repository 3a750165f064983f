package unnamed;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for {@link ViewUtils2#forEachSuspend}.
 */
public final class IteratorSuspendState extends ContinuationImpl3 {
    public Object result;

    public int label;

    /**
     * Holds the iterator across a suspension, so a resumed call carries on from the next element.
     */
    public Iterator L$1;

    public IteratorSuspendState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sign bit marks the call as a resumption.
        this.label |= 0x80000000;
        return ViewUtils2.forEachSuspend(null, this);
    }
}
