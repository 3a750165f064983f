/*
 * Saves suspended state for AdSessionController.dispatchVideoEvents; resuming stores the result,
 * sets the label's sign bit and calls that static method again with the owner.
 */
package unnamed;

import java.util.Iterator;

public final class DispatchContinuation extends ContinuationImpl3 {
    /**
     * Slots for a controller and an iterator kept between suspensions.
     */
    public AdSessionController L$0;
    public Iterator L$1;
    public int label;
    public final AdSessionController owner;
    public Object result;

    public DispatchContinuation(AdSessionController adSessionController, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = adSessionController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AdSessionController.dispatchVideoEvents(this.owner, null, this);
    }
}
