/*
 * Holds the state of a suspended BrowserController.handleOpenChildWindow call: the controller, the
 * child-window request, the value it resumed with, and a label. On resume it stores the result and
 * calls that static method again with itself as the continuation.
 */
package unnamed;

import net.daum.android.daum.core.ui.model.browser.BrowserRequest;

public final class ChildWindowCoroutine extends ContinuationFrame {
    public final BrowserController owner;
    public BrowserRequest.OpenChildWindow openChildWindowRequest;
    public Object pendingValue;
    public int label;

    public ChildWindowCoroutine(BrowserController owner, ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingValue = result;
        // ORs in the sign bit while keeping the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the request argument; this frame is passed as the continuation.
        return BrowserController.handleOpenChildWindow(this.owner, null, this);
    }
}
