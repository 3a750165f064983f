/*
 * Flow collector that keeps a list of selected items and mirrors whether it is non-empty into a
 * MutableState. Mode 0 adds EmptyImpl markers and removes an ActionHolder's source; any other mode
 * does the same with EmptyImpl3 and a SubscriptionHolder2's delegate.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class SelectedItemsCollector implements FlowCollector3 {
    public final ArrayList items;
    public final MutableState hasItemsState;
    public final int caseIndex;

    public SelectedItemsCollector(ArrayList items, MutableState hasItemsState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.hasItemsState = hasItemsState;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int i = this.caseIndex;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        MutableState hasItemsState = this.hasItemsState;
        ArrayList items = this.items;
        switch (i) {
            case 0:
                Marker marker = (Marker) value;
                if (marker instanceof EmptyImpl) {
                    items.add(marker);
                } else if (marker instanceof ActionHolder) {
                    // ArrayList.remove drops only the first equal entry, so an item added twice
                    // needs two removals; removing an absent item changes nothing.
                    items.remove(((ActionHolder) marker).source);
                }
                // Written after every emission, even for marker types that leave the list
                // unchanged. Example: add A, add B and remove A leaves true; removing B then gives
                // false.
                hasItemsState.setValue(!items.isEmpty());
                return unit;
            default:
                Marker marker2 = (Marker) value;
                if (marker2 instanceof EmptyImpl3) {
                    items.add(marker2);
                } else if (marker2 instanceof SubscriptionHolder2) {
                    items.remove(((SubscriptionHolder2) marker2).delegate);
                }
                hasItemsState.setValue(!items.isEmpty());
                return unit;
        }
    }
}
