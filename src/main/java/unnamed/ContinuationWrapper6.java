/*
 * Continuation for FeedRepository.authenticate that keeps the resume result and a state label
 * between suspensions.
 */
package unnamed;

public final class ContinuationWrapper6 extends ContinuationImpl3 {
    public final FeedRepository owner;
    public Object result;
    public int label;

    public ContinuationWrapper6(FeedRepository recordHttpEvents, ContinuationImpl3 sink) {
        super(sink);
        this.owner = recordHttpEvents;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.authenticate(null, this);
    }
}
