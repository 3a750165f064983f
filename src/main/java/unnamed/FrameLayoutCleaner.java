/*
 * Clears the frame layout passed in as the function argument, then detaches the overlay from the
 * container's current presenter if there is one.
 */
package unnamed;

import android.widget.FrameLayout;

public final class FrameLayoutCleaner implements Function1 {
    public final int variant;
    public final OverlayContainer container;

    public FrameLayoutCleaner(OverlayContainer overlayContainer, int i) {
        this.variant = i;
        this.container = overlayContainer;
    }

    @Override
    public final Object invoke(Object obj) {
        // The 0 branch and every other variant do the same work, so the variant value does not
        // change the outcome.
        switch (this.variant) {
            case 0:
                FrameLayout frameLayout = (FrameLayout) obj;
                frameLayout.removeAllViews();
                // The presenter is looked up at call time, not at construction, and a null result
                // skips the detach step.
                OverlayPresenter presenter = this.container.presenterProvider.current();
                if (presenter != null) {
                    presenter.detachOverlay();
                }
                return KotlinUnit.INSTANCE;
            default:
                FrameLayout frameLayout2 = (FrameLayout) obj;
                frameLayout2.removeAllViews();
                OverlayPresenter presenter2 = this.container.presenterProvider.current();
                if (presenter2 != null) {
                    presenter2.detachOverlay();
                }
                return KotlinUnit.INSTANCE;
        }
    }
}
