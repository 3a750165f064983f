/*
 * Immutable UI state holding a non-null list of service items; its equality, hash and string form
 * are all derived from that list.
 */
package unnamed;

import java.util.List;

public final class ServiceListUiState {
    public final List serviceItems;

    public ServiceListUiState(List list) {
        // Fails fast with NullPointerException on a null list, so later hashCode and toString
        // calls never meet null.
        list.getClass();
        this.serviceItems = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceListUiState)) {
            return false;
        }
        return UiComposablesKt.areEqual(this.serviceItems, ((ServiceListUiState) obj).serviceItems);
    }

    @Override
    public final int hashCode() {
        return this.serviceItems.hashCode();
    }

    @Override
    public final String toString() {
        return FragmentEffectUtils.concatWithList("ServiceListUiState(serviceItems=", ")", this.serviceItems);
    }
}
