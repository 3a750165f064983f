/*
 * Continuation for the suspend addIfAbsent call on LoginWebviewBinding; it keeps the resumed
 * result and re-enters addIfAbsent with itself.
 */
package unnamed;

public final class SuspendCallContinuation5 extends ContinuationImpl {

    public LoginWebviewBinding state;

    public String tag;

    public Object result;

    public int label;

    public final LoginWebviewBinding body;

    public SuspendCallContinuation5(LoginWebviewBinding owner, ContinuationImpl completion) {
        super(completion);
        this.body = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit tells addIfAbsent it is being resumed, so it picks up its saved
        // step.
        this.label = this.label | Integer.MIN_VALUE;
        return body.addIfAbsent(null, this);
    }
}
