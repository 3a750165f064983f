/*
 * Holds the result and label of a suspended requestLocation call on a LocationProvider so that the
 * call can be resumed.
 */
package unnamed;

public final class ResumeContinuation5 extends ContinuationImpl3
{
    public Object result;
    public final LocationProvider owner;
    public int label;

    public ResumeContinuation5(final LocationProvider owner, final ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object requestLocation = this.owner.requestLocation(null, this);
        Object o;
        // The suspension marker is returned as it is; any other result is wrapped in a new pwe
        // before it is returned.
        if ((o = requestLocation) == in4.COROUTINE_SUSPENDED) {
            o = requestLocation;
        }
        else {
            o = new pwe(requestLocation);
        }
        return o;
    }
}
