/*
 * Runnable with two behaviours chosen by kind, both acting on the list view in field b0 of a k7b.
 * Kind 0 hides the list selection and asks for a new layout. Any other kind checks that the list
 * is attached, has more items than child views, and has at most l0 children. Only then does it set
 * input method mode 2 on y0 and call c.
 */
package unnamed;

import android.view.View;

public final class ListUpdateRunnable implements Runnable {
    public final int kind;
    public final k7b target;

    public ListUpdateRunnable(k7b target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        k7b listOwner = this.target;
        switch (i) {
            case 0:
                // Hides the list selection and relayouts the list
                yw5 listPopupView = listOwner.b0;
                // Each branch does nothing when b0 is null, so running after the list is gone is
                // harmless.
                if (listPopupView != null) {
                    listPopupView.setListSelectionHidden(true);
                    listPopupView.requestLayout();
                    return;
                }
                return;
            default:
                // Re-shows the popup when more items than visible could fit
                View listView = listOwner.b0;
                if (listView != null && listView.isAttachedToWindow() && listOwner.b0.getCount() > listOwner.b0.getChildCount() && listOwner.b0.getChildCount() <= listOwner.l0) {
                    listOwner.y0.setInputMethodMode(2);
                    listOwner.c();
                    return;
                }
                return;
        }
    }
}
