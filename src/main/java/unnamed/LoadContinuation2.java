/*
 * Holds the saved key, name and result of a suspended owner.load call so that the call can be
 * resumed.
 */
package unnamed;

public final class LoadContinuation2 extends ContinuationImpl3
{
    public String key;
    public String name;
    public Object value;
    public final TypedWrapper owner;
    public int label;

    public LoadContinuation2(final TypedWrapper owner, final ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // Stores the result, sets label's sign bit, and re-enters load with null arguments and
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
