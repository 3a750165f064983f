/*
 * End-icon delegate whose release behaviour depends on mode: mode 0 removes the long-click
 * listener from both the host and its icon button and refreshes the button's clickable state, and
 * every other mode does nothing.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class TextInputEndIconReset extends EndIconDelegate {
    public final int mode;

    public TextInputEndIconReset(EndIconHost endIconHost, int i) {
        super(endIconHost);
        this.mode = i;
    }

    @Override
    public void release() {
        switch (this.mode) {
            case 0:
                EndIconHost endIconHost = this.host;
                // Both the stored listener and the one on the button are cleared, and
                // updateClickableState is then given null as the long-click listener.
                endIconHost.endIconLongClickListener = null;
                CheckableImageButton checkableImageButton = endIconHost.endIconView;
                checkableImageButton.setOnLongClickListener(null);
                TextInputIconUtils.updateClickableState(checkableImageButton, null);
                return;
            default:
                return;
        }
    }
}
