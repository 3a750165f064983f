/*
 * Resumption point for LastLoginAccountStore.getLastLoginAccount: it stores the resumed value,
 * sets the top bit of label and re-enters that method with itself; state is a Mutex2 slot.
 */
package unnamed;

public final class ReceiverContinuation extends ContinuationImpl3 {
    public int label;
    public final LastLoginAccountStore owner;
    public Mutex2 state;
    public Object result;

    public ReceiverContinuation(LastLoginAccountStore lastLoginAccountStore, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = lastLoginAccountStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.getLastLoginAccount(this);
    }
}
