/*
 * Reacts to animation events for a FlowerSearchFragment, with mode choosing the views touched.
 * Mode 1 shows the loading view on start and, falling to the default end branch, hides it and sets
 * its alpha to 0.7; mode 0 ends by hiding the search view, restoring its alpha and updating the
 * view model state. Every binding access throws when the fragment's binding is null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewAnimationListener extends AnimatorListenerAdapter {
    public final int mode;
    public final FlowerSearchFragment owner;

    public ViewAnimationListener(FlowerSearchFragment flowerSearchFragment, int mode) {
        super();
        this.mode = mode;
        this.owner = flowerSearchFragment;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            // Only mode 1 acts on start; other modes keep the adapter's default.
            case 1:
                animator.getClass();
                FlowerSearchFragment flowerSearchFragment = this.owner;
                SpecialSearchBinding specialSearchBinding = flowerSearchFragment.binding;
                if (specialSearchBinding != null) {
                    ((View) specialSearchBinding.loadingView).setVisibility(View.VISIBLE);
                    return;
                } else {
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
            default:
                super.onAnimationStart(animator);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.mode;
        FlowerSearchFragment flowerSearchFragment = this.owner;
        animator.getClass();
        switch (i) {
            case 0:
                SpecialSearchBinding specialSearchBinding = flowerSearchFragment.binding;
                if (specialSearchBinding == null) {
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                ((View) specialSearchBinding.searchView).setVisibility(View.GONE);
                SpecialSearchBinding specialSearchBinding2 = flowerSearchFragment.binding;
                if (specialSearchBinding2 == null) {
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                ((View) specialSearchBinding2.searchView).setAlpha(1.0f);
                MutableStateFlow mutableStateFlow = flowerSearchFragment.getViewModel().stateFlow;
                Object value;
                FlowerSearchState flowerSearchState;
                // Compare-and-set loop retries until no other writer intervened; the filter is
                // reset to EmptySearchFilter only when nothing has loaded and no request is
                // pending, otherwise it is kept.
                do {
                    value = mutableStateFlow.getValue();
                    flowerSearchState = (FlowerSearchState) value;
                } while (!mutableStateFlow.compareAndSet(value,
                        FlowerSearchState.copy(flowerSearchState, null, false, false, false, false, false, false, false,
                        !flowerSearchState.isLoaded && flowerSearchState.pendingRequest == null ? EmptySearchFilter.INSTANCE : flowerSearchState.filter, null, null, null, 3839)));
                return;
            default:
                SpecialSearchBinding specialSearchBinding3 = flowerSearchFragment.binding;
                if (specialSearchBinding3 != null) {
                    ((View) specialSearchBinding3.loadingView).setVisibility(View.GONE);
                    SpecialSearchBinding specialSearchBinding4 = flowerSearchFragment.binding;
                    if (specialSearchBinding4 != null) {
                        ((View) specialSearchBinding4.loadingView).setAlpha(0.7f);
                        return;
                    }
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                UiComposablesKt.throwUninitializedProperty("binding");
                throw null;
        }
    }
}
