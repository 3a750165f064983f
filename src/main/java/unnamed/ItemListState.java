/*
 * Holds an enabled flag and a list of items as a typed state value, identified by the shared TYPE
 * and compared by value.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListState implements TypedState {
    public static final StateType TYPE = new StateType(Reflection.factory.getOrCreateKotlinClass(ItemListState.class));
    public boolean enabled;
    public final ArrayList items = new ArrayList();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class cls = null;
        if (obj != null) {
            cls = obj.getClass();
        }
        // Requires the exact class, so a subclass instance never equals this one; null gives a
        // null class and fails here.
        if (!ItemListState.class.equals(cls)) {
            return false;
        }
        obj.getClass();
        ItemListState itemListState = (ItemListState) obj;
        if (this.enabled != itemListState.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, itemListState.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final StateType getType() {
        return TYPE;
    }

    @Override
    public final int hashCode() {
        // Empty items with enabled true gives 1 + 1231 * 31 = 38162.
        return this.items.hashCode() + (Boolean.hashCode(this.enabled) * 31);
    }
}
