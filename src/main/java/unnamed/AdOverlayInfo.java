/*
 * Holds an overlay's view wrapped in a NullNativeBridge, the view's canonical class name (null for
 * anonymous classes), a close-reason callback and a fixed description.
 */
package unnamed;

import android.view.View;

public final class AdOverlayInfo {
    public final String description;
    public final NullNativeBridge viewHelper;
    public final String viewClassName;
    public final AdCloseReason callback;

    public AdOverlayInfo(View view, AdCloseReason adCloseReason) {
        this.viewHelper = new NullNativeBridge(view);
        this.viewClassName = view.getClass().getCanonicalName();
        this.callback = adCloseReason;
        this.description = "Ad overlay";
    }
}
