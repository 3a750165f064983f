/*
 * View model that only holds the StateHolder9 passed to it.
 */
package unnamed;

public final class StateViewModel extends BaseViewModel {
    public final StateHolder9 stateHolder;

    public StateViewModel(StateHolder9 stateHolder) {
        this.stateHolder = stateHolder;
    }
}
