/*
 * Continuation for the session's process call, with fields typed as a session, two items and a
 * handle. Resuming stores the value, sets the top bit of label and calls process again with null,
 * false and itself.
 */
package unnamed;

public final class ProcessContinuation4 extends ContinuationImpl3 {
    public CompactOptSession L$0;
    public SessionItem L$1;
    public SessionItem L$2;
    public SessionHandle L$3;
    public Object result;
    public int label;
    public final CompactOptSession this$0;

    public ProcessContinuation4(CompactOptSession compactOptSession, ContinuationImpl3 continuation) {
        super(continuation);
        this.this$0 = compactOptSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CompactOptSession.process(this.this$0, null, false, this);
    }
}
