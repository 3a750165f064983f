/*
 * Immutable UI state around one list. Equality and hashing delegate entirely to that list, and
 * toString places the list between a fixed prefix and a closing parenthesis.
 */
package unnamed;

import java.util.List;

public final class CsSchemeHistoryUiState {

    public final List list;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CsSchemeHistoryUiState) && this.list.equals(((CsSchemeHistoryUiState) obj).list);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public final String toString() {
        return FragmentEffectUtils.concatWithList("CsSchemeHistoryUiState(list=", ")", this.list);
    }

    public CsSchemeHistoryUiState(List list) {
        this.list = list;
    }
}
