/*
 * A zero-argument callback whose behaviour is chosen by operation and which applies itemId to
 * target. Operations 0 and 1 read a float, 2 and 3 remove itemId from a set held in observable
 * state, and any other value tests a swipe offset. target is cast to whatever type the chosen
 * operation expects, so operation and target must be paired correctly at construction or invoke
 * throws ClassCastException.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class KeyedInvoker implements Function0 {

    /**
     * Selects the branch in invoke; any code outside 0 to 3 falls through to the swipe-offset
     * check.
     */
    public final int operation;
    public final int itemId;
    public final Object target;

    /**
     * In this constructor the first int is itemId and the last is the operation.
     */
    public KeyedInvoker(int itemId, ItemStateHolder holder, int n) {
        this.operation = n;
        this.itemId = itemId;
        this.target = holder;
    }

    @Override
    public final Object invoke() {
        int operation = this.operation;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        int itemId = this.itemId;
        Object target = this.target;
        switch (operation) {
            case 0: {
                PixelRatioBox progressBar = (PixelRatioBox) target;
                // An itemId of 0 gives 0.0f without consulting the target.
                return itemId != 0 ? progressBar.currentRatio() : 0.0f;
            }
            case 1: {
                ItemSelection bestItemInfo = (ItemSelection) target;
                Integer num = bestItemInfo.getSelected();
                // Gives 0.0f when itemId is the currently selected item, and otherwise the
                // target's value for that item.
                return (num == null || num.intValue() != itemId) ? bestItemInfo.valueAt(itemId) : 0.0f;
            }
            case 2: {
                MutableProperty3 property = (MutableProperty3) target;
                LinkedHashSet updated = SetUtils.minus((Set) ((SnapshotMutableState4) property.selectedIds).getValue(), itemId);
                ((SnapshotMutableState4) property.selectedIds).setValue(updated);
                MutableState mutableState = property.activeId;
                Integer num2 = (Integer) ((SnapshotMutableState4) mutableState).getValue();
                // If the removed item was also the active one, activeId is cleared before refresh
                // runs.
                if (num2 != null && num2.intValue() == itemId) {
                    ((SnapshotMutableState4) mutableState).setValue(null);
                }
                property.refresh();
                return kotlinUnit;
            }
            case 3: {
                MutableState mutableState2 = (MutableState) target;
                // Replaces the stored set with a copy that lacks itemId instead of changing the
                // set in place, so the state sees a new value.
                mutableState2.setValue(SetUtils.minus((Set) mutableState2.getValue(), itemId));
                return kotlinUnit;
            }
            default: {
                // True when the offset is greater than the negated itemId. For example, with
                // itemId 100, an offset of -50 gives true and -150 gives false.
                return Boolean.valueOf(((SwipeableState) target).getOffset() > -itemId);
            }
        }
    }

    /**
     * In this constructor the second argument is itemId and the third is the operation, the
     * reverse of the other constructor.
     */
    public KeyedInvoker(Object f, int n, int operation) {
        this.operation = operation;
        this.target = f;
        this.itemId = n;
    }
}
