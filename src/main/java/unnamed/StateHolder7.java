/*
 * Holds screen state: a SharedStateFlow store, two MutableState slots seeded from d.i(null), and
 * DerivedState values built from DataStateCheck objects. Each DataStateCheck takes this holder and
 * a selector number.
 */
package unnamed;

public final class StateHolder7 implements State {
    public final SharedStateFlow store = new SharedStateFlow();
    public final MutableState uiState = androidx.compose.runtime.d.i(null);
    public final MutableState pendingState = androidx.compose.runtime.d.i(null);
    public final DerivedState tabState;
    public final DerivedState sharedState;

    public StateHolder7() {
        // The selectors are passed in the order 2, 0, 1, 3; only the results for 0 and 3 go into
        // fields.
        androidx.compose.runtime.d.c(new DataStateCheck(this, 2));
        this.tabState = androidx.compose.runtime.d.c(new DataStateCheck(this, 0));
        androidx.compose.runtime.d.c(new DataStateCheck(this, 1));
        this.sharedState = androidx.compose.runtime.d.c(new DataStateCheck(this, 3));
    }

    @Override // unnamed.State
    public final Object getValue() {
        // Exposes uiState's current value cast to AnimationComposition, which is null until
        // uiState is set.
        return (AnimationComposition) this.uiState.getValue();
    }
}
