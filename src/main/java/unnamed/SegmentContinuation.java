/*
 * Holds the state of a suspended SegmentLoader.load call; on resume it stores the result, sets the
 * top bit of stateBits and calls load again with itself as continuation.
 */
package unnamed;

public final class SegmentContinuation extends ContinuationImpl3 {
    public Object result;
    public final SegmentLoader owner;
    public Segment segment;
    public CameraRequestBuilder cursor;
    public int stateBits;

    public SegmentContinuation(SegmentLoader loader, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return SegmentLoader.load(this.owner, null, null, this);
    }
}
