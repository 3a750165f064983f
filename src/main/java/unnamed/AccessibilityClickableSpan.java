/*
 * A clickable span for accessibility text: a click puts spanId into a Bundle under a fixed key and
 * has the host's node perform an action with virtualViewId, so the receiver can tell which span
 * was activated.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final NodeInfoWrapper host;
    public final int virtualViewId;

    public AccessibilityClickableSpan(int spanId, NodeInfoWrapper host, int virtualViewId) {
        this.spanId = spanId;
        this.host = host;
        this.virtualViewId = virtualViewId;
    }

    @Override
    public final void onClick(View widget) {
        Bundle args = new Bundle();

        int id = this.spanId;
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", id);
        this.host.node.performAction(this.virtualViewId, args);
    }
}
