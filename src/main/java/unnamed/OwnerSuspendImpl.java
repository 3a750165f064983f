/*
 * Continuation for OwnerHolder.handle: each resume stores the value, sets the sign bit of
 * resumeLabel and re-enters handle with a null first argument and this object.
 */
package unnamed;

public final class OwnerSuspendImpl extends ContinuationImpl3 {
    public ActionScope state;
    public Object result;
    public int resumeLabel;
    public final OwnerHolder owner;

    public OwnerSuspendImpl(OwnerHolder ownerHolder, ContinuationImpl3 callback) {
        super(callback);
        this.owner = ownerHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
