/*
 * Continuation state for a suspending call to LogTags.execute. It keeps locals such as the helper,
 * the source, two lists, an index and a count between suspensions. invokeSuspend stores the
 * resumed value, sets the top bit of labelBits, and calls back into LogTags.execute with null
 * arguments and this continuation.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation12 extends ContinuationImpl3 {
    public SuspendHelper helper;
    public SourceFunction source;
    public ArrayList firstList;
    public ArrayList secondList;
    public Object result;
    public int index;
    public int count;
    public Object resumeValue;
    public int labelBits;

    public SuspendContinuation12(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return LogTags.execute(null, null, this);
    }
}
