/*
 * Runs one of three two-argument behaviours, chosen by the selector given at construction, against
 * the receiver held by the callable-reference base class. Selector 0 moves a sub-tab inside a view
 * model's list and publishes the new list with a retry loop. Selector 1 tests whether the first
 * media item sorts strictly before the second under a shared default comparator. Any other
 * selector hands both items to the receiver's own compare.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ReorderListAction extends CallableReferenceWrapper implements BinaryInvoker {
    public final int $arity;

    /**
     * The first arity goes to the base class, while arity_ is the selector that invoke switches
     * on.
     */
    public ReorderListAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int arity_) {
        super(arity, flags, owner, receiver, name, signature);
        this.$arity = arity_;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.$arity) {
            case 0: {
                int fromIndex = ((Number) a).intValue();
                int toIndex = ((Number) b).intValue();

                MainTabViewModel2 viewModel = (MainTabViewModel2) this.receiver;

                pbg state = viewModel.editMenuState;

                // This flag is cleared even when the indices are equal and nothing else changes.
                viewModel.isSubTabSelected = false;

                if (fromIndex != toIndex) {
                    ArrayList<WebSubTabUiModel> items = BackgroundRunnable.toArrayList((Collection) ((UiState) state.getValue()).items);

                    // Remove then insert: [A,B,C] moved from 0 to 2 becomes [B,C] and then
                    // [B,C,A]. An index outside the list throws IndexOutOfBoundsException.
                    WebSubTabUiModel moved = items.remove(fromIndex);
                    items.add(toIndex, moved);

                    viewModel.subTabKey = moved.key;

                    // The loading flag comes from a snapshot taken before the retry loop, so the
                    // loop does not re-read it.
                    boolean loading = ((UiState) state.getValue()).isLoading;
                    boolean orderChanged;
                    if (!loading) {
                        ArrayList currentKeys = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
                        for (Object item : items) {
                            currentKeys.add(((WebSubTabUiModel) item).key);
                        }

                        ArrayList<WebSubTabUiModel> pendingTabs = viewModel.pendingTabs;
                        ArrayList pendingKeys = new ArrayList<>(CollectionUtils.sizeOrDefault(pendingTabs, 10));
                        for (Object item2 : pendingTabs) {
                            pendingKeys.add(((WebSubTabUiModel) item2).key);
                        }

                        // The order counts as changed only if the key sequence differs from the
                        // pending tabs, so a move that restores the pending order gives false.
                        // While loading, it is always true.
                        orderChanged = !currentKeys.equals(pendingKeys);
                    } else {
                        orderChanged = true;
                    }

                    // Retry until the new state is stored atomically
                    Object oldValue;
                    Object newValue;
                    // Each retry re-reads the current state but reuses the same reordered list and
                    // flag.
                    do {
                        oldValue = state.getValue();
                        UiState current = (UiState) oldValue;

                        newValue = UiState.copy(current, orderChanged, items, null, 9);
                    } while (!state.n(oldValue, newValue));

                    // The move event fires only when the tab lands last, for example index 2 of
                    // three items, outside loading and with a changed order.
                    if (!loading && orderChanged && toIndex == items.size() - 1) {
                        viewModel.updateUiState(new MoveEvent(toIndex));
                    }
                }
                return aih.a;
            }
            case 1: {
                MediaItem2 a1 = (MediaItem2) a;
                MediaItem2 b1 = (MediaItem2) b;
                a1.getClass();
                b1.getClass();

                ListSelectionViewModel viewModel = (ListSelectionViewModel) this.receiver;
                viewModel.getClass();

                ItemComparator comparator;
                ComparatorHolder.INSTANCE.getClass();
                comparator = ItemComparatorDefaults.instance;

                // If each item tests as before the other, this gives false, so the result means
                // strictly before.
                return comparator.isBefore(a1, b1) && !comparator.isBefore(b1, a1);
            }
            default: {
                MediaItem2 a2 = (MediaItem2) a;
                MediaItem2 b2 = (MediaItem2) b;
                a2.getClass();
                b2.getClass();
                // The receiver itself is the comparator, and its int result is returned boxed.
                return ((ItemComparator) this.receiver).compare(a2, b2);
            }
        }
    }
}
