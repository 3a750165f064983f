/*
 * Holds the suspended state of AdSessionController.dispatchMatchingHandlers so that call can
 * resume. The list, its iterator and label are kept across suspension points.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ChunkedSuspendState extends BaseContinuation {

    public final AdSessionController owner;
    public AdSessionController self;
    public List items;
    public Iterator iterator;
    public Object result;
    public int label;

    public ChunkedSuspendState(AdSessionController host, BaseContinuation sk) {
        super(sk);
        this.owner = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering dispatchMatchingHandlers with this state;
        // the lower bits are left unchanged.
        this.label |= Integer.MIN_VALUE;
        return AdSessionController.dispatchMatchingHandlers(this.owner, null, this);
    }
}
