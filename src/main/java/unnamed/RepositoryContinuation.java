/*
 * Resumes TabStateStore.sendAnalytics: invokeSuspend saves the delivered result, sets label's sign
 * bit while keeping lower bits, and re-enters sendAnalytics with itself.
 */
package unnamed;

public final class RepositoryContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final TabStateStore store;

    public RepositoryContinuation(TabStateStore store, ContinuationImpl3 continuation) {
        super(continuation);

        this.store = store;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {

        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.sendAnalytics(null, this);
    }
}
