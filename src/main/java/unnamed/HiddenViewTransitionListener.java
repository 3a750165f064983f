/*
 * Swaps view visibility once a transition finishes: one view is hidden and a list of other views
 * is shown. Only the end and cancel callbacks act; pause, resume and start do nothing.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class HiddenViewTransitionListener implements TransitionCallback {

    public final View hiddenView;
    public final ArrayList shownViews;

    public HiddenViewTransitionListener(View view, ArrayList arrayList) {
        this.hiddenView = view;
        this.shownViews = arrayList;
    }

    @Override
    public final void onTransitionPause() {
    }

    @Override
    public final void onTransitionResume() {
    }

    @Override
    public final void onTransitionStart(ViewTransition transition) {
    }

    @Override
    public final void onTransitionEnd(ViewTransition transition) {
        // Detaching first keeps this listener from running the visibility change again on a later
        // transition.
        transition.removeListener(this);
        // GONE also frees the hidden view's layout space.
        this.hiddenView.setVisibility(View.GONE);
        ArrayList arrayList = this.shownViews;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((View) arrayList.get(i)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onTransitionCancel(ViewTransition transition) {
        // On cancel it re-registers itself instead of changing visibility, leaving views
        // unchanged.
        transition.removeListener(this);
        transition.addListener(this);
    }
}
