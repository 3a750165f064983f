/*
 * Holds the suspended state of EntryIterator.iterate: its fields keep the locals across
 * suspensions, and invokeSuspend stores the resumed value, sets the top bit of label and calls
 * iterate again with this object.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterationContinuation extends ContinuationImpl3 {
    public Mutex2 currentKey;
    public Map copy;
    public Iterator iterator;
    public MonitoringProvider current;
    public final EntryIterator owner;
    public Object value;
    public Object key;
    public Map map;
    public int label;

    public EntryIterationContinuation(EntryIterator entryIterator, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = entryIterator;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.iterate(this);
    }
}
