/*
 * Holds the suspended state of a CoroutineOwner.runSuspend call, so that a resume re-enters
 * runSuspend with this object, its saved fields and the delivered result.
 */
package unnamed;

public final class ContinuationWrapper52 extends ContinuationImpl3 {
    public CoroutineOwner L$0;
    public int I$0;
    public int label;
    public Object result;
    public final CoroutineOwner owner2;

    public ContinuationWrapper52(CoroutineOwner coroutineOwner, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner2 = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineOwner.runSuspend(this.owner2, null, 0, this);
    }
}
