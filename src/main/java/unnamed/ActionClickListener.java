/*
 * Handles taps for one of four actions, chosen by the int given at construction, and fetches the
 * models from the stored fragment at click time. Action 0 toggles the search state's expanded
 * flag. Action 1, action 2 and any other value apply the zoom model's fit, fill or actual scale
 * and mark the zoom as user-made.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Despite its name, this field holds the fragment. The models are fetched from it on every
     * click rather than kept here.
     */
    public final FlowerSearchFragment viewModel;

    public ActionClickListener(FlowerSearchFragment flowerSearchFragment, int id) {
        this.action = id;
        this.viewModel = flowerSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        FlowerSearchFragment flowerSearchFragment = this.viewModel;
        switch (i) {
            case 0: {
                FlowerSearchViewModel viewModel3 = flowerSearchFragment.getViewModel();
                FlowerSearchEvents.CLICK.send();
                MutableStateFlow mutableStateFlow = viewModel3.stateFlow;
                Object value;
                FlowerSearchState state;
                // Read, copy, then compareAndSet. If another writer replaces the state between the
                // read and the swap, the swap fails and the toggle is retried on the fresh value,
                // so the concurrent update is not lost.
                do {
                    value = mutableStateFlow.getValue();
                    state = (FlowerSearchState) value;
                } while (!mutableStateFlow.compareAndSet(value,
                        FlowerSearchState.copy(state, null, false, false, !state.expanded, false, false, false, false, null, null, null, null, 4087)));
                return;
            }
            // Action 1, action 2 and the default follow one pattern: read the current ZoomUiState,
            // apply one of its preset scales, then set userZoomed.
            case 1: {
                ZoomStateViewModel zoomStateViewModel = flowerSearchFragment.getViewModel3();
                zoomStateViewModel.setScale(((ZoomUiState) zoomStateViewModel.stateFlow.getValue()).fit.scale);
                zoomStateViewModel.userZoomed = true;
                return;
            }
            case 2: {
                ZoomStateViewModel zoomStateViewModel = flowerSearchFragment.getViewModel3();
                zoomStateViewModel.setScale(((ZoomUiState) zoomStateViewModel.stateFlow.getValue()).fill.scale);
                zoomStateViewModel.userZoomed = true;
                return;
            }
            // Any action value other than 0, 1 and 2 selects the actual scale.
            default: {
                ZoomStateViewModel zoomStateViewModel = flowerSearchFragment.getViewModel3();
                zoomStateViewModel.setScale(((ZoomUiState) zoomStateViewModel.stateFlow.getValue()).actual.scale);
                zoomStateViewModel.userZoomed = true;
                return;
            }
        }
    }
}
