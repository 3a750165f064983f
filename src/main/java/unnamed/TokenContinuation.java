/*
 * Holds the state of a suspended ShareRequest.process call, including its index, position and
 * items; on resume it stores the result, sets the top bit of stateBits and calls process again
 * with itself.
 */
package unnamed;

public final class TokenContinuation extends ContinuationImpl3 {
    public int index;
    public RequestSpec request;
    public String tag;
    public String[] items;
    public int stateBits;
    public Object result;
    public int position;
    public final ShareRequest owner;

    public TokenContinuation(ShareRequest shareRequest, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = shareRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return ShareRequest.process(this.owner, null, 0, this);
    }
}
