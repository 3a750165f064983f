/*
 * Holds the suspended locals of TabStateStore.syncItems between suspensions: two states, the map,
 * its iterator, and the current entry and key.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

// Continuation state for a suspended syncItems call.
public final class MapEntryContinuation extends ContinuationImpl3 {
    public TabList innerState;
    public TabListState outerState;
    public Map map;
    public Iterator iterator;
    public CacheKey2 currentEntry;
    public RawPayload currentKey;
    public Object result;
    public int label;
    public final TabStateStore owner;

    public MapEntryContinuation(TabStateStore owner, ContinuationImpl3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label before re-entering syncItems with this object marks the
        // call as a resumption, and result carries the resumed value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncItems(null, this);
    }
}
