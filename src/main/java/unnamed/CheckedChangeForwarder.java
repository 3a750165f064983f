/*
 * Listener for checked-state changes that acts on its target according to kind. Kind 0 forwards
 * the change to a Chip's internal listener. Any other kind stores the state on an
 * AdViewOverlayView and redraws it.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.naver.gfpsdk.internal.debugger.ui.widget.AdViewOverlayView;

public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final View target;

    public CheckedChangeForwarder(View target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        int kind = this.kind;
        View target = this.target;
        switch (kind) {
            case 0: {
                // For kind 0 the target must be a Chip, or this cast throws ClassCastException.
                Chip chip = (Chip) target;
                CompoundButton.OnCheckedChangeListener listener = chip.onCheckedChangeListenerInternal;
                // If no internal listener is set, the change is dropped.
                if (listener != null) {
                    listener.onCheckedChanged(button, checked);
                }
                break;
            }
            default: {
                AdViewOverlayView overlay = (AdViewOverlayView) target;
                // invalidate makes the overlay redraw after b0 changes. Without it the stored
                // state would not appear until the next redraw.
                overlay.b0 = checked;
                overlay.invalidate();
                break;
            }
        }
    }
}
