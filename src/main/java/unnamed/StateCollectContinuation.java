/*
 * Keeps the suspended state of owner's saveLastLoginAccount, and state and step carry values
 * across suspensions. On resume it stores the result, sets label's top bit and re-enters the
 * method with itself.
 */
package unnamed;

public final class StateCollectContinuation extends ContinuationImpl3 {
    public final LastLoginAccountStore owner;
    public LoginAccountPreferencesModel state;
    public Mutex2 step;
    public Object result;
    public int label;

    public StateCollectContinuation(LastLoginAccountStore owner, ContinuationImpl3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveLastLoginAccount(null, this);
    }
}
