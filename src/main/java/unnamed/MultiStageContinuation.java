/*
 * Holds the suspended state of ServiceHolder.process between resumptions: a label, the last
 * resumed value and slots for lists, counters and intermediate objects. invokeSuspend stores the
 * resumed value, sets the label's sign bit and calls process again with a null first argument and
 * this same object, so the values left in these fields are still there on re-entry.
 */
package unnamed;

import java.util.ArrayList;

public final class MultiStageContinuation extends ContinuationImpl3 {
    public int label;
    public final ServiceHolder owner;
    public Object result;
    public Object first;
    public Object second;
    public int index;
    public ArrayList items;
    public MultiRequest request;
    public boolean done;
    public int total;
    public Object third;
    public Object fourth;
    public Object fifth;
    public ArrayList results;
    public ArrayList pending;
    public int count;
    public ServiceHolder service;

    public MultiStageContinuation(ServiceHolder owner, ContinuationImpl3 continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on every resume, before process runs, so process sees the flag
        // together with its earlier label bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
