/*
 * Resumption state for SdkUtilities.forEachEntry, carrying the sink and the entry iterator between
 * suspensions. invokeSuspend records the result, marks label's sign bit and calls forEachEntry
 * again with null arguments and this continuation.
 */
package unnamed;

import java.util.Iterator;

public final class MapCollectContinuation extends ContinuationImpl3 {

    public EntrySink sink;
    public Iterator iterator;
    public Object result;
    public int label;
    public final SdkUtilities utilities;

    public MapCollectContinuation(SdkUtilities sdk2, ContinuationImpl3 continuation)
    {
        super(continuation);
        utilities = sdk2;
    }

    @Override
    public final Object invokeSuspend(Object o)
    {
        result = o;
        // Sign bit marks the continuation as resumed.
        label |= 0x80000000;
        return utilities.forEachEntry(null, null, this);
    }

}
