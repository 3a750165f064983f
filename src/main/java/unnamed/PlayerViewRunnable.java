/*
 * Runnable that acts on a PlayerView by index: 0 redraws it, and any other value hides it.
 */
package unnamed;

import androidx.media3.ui.PlayerView;

public final class PlayerViewRunnable implements Runnable {

    public final PlayerView view;
    public final int index;

    public PlayerViewRunnable(final PlayerView view, final int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                this.view.invalidate();
                break;
            default:
                // 8 is View.GONE, so the view also stops taking layout space.
                this.view.setVisibility(8);
                break;
        }
    }
}
