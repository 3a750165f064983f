/*
 * Immutable snapshot of a history list screen: the history entries plus flags for loaded,
 * restricted, all selected and all unselected. Equality and hashing cover all five fields, so two
 * snapshots built from equal values compare equal. toString prints each field by name, with
 * histories last.
 */
package unnamed;

import java.util.List;

public final class HistoryListUiState {

    public final boolean isLoaded;
    public final boolean isRestricted;
    public final boolean isSelectedAll;
    public final boolean isUnSelectedAll;
    public final List histories;

    public HistoryListUiState(List histories, boolean isLoaded, boolean isRestricted, boolean isSelectedAll, boolean isUnSelectedAll) {
        // Calling getClass on histories throws for a null list, so the stored list is never null.
        histories.getClass();
        this.isLoaded = isLoaded;
        this.isRestricted = isRestricted;
        this.isSelectedAll = isSelectedAll;
        this.isUnSelectedAll = isUnSelectedAll;
        this.histories = histories;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryListUiState)) {
            return false;
        }
        HistoryListUiState historyListUiState = (HistoryListUiState) other;
        // The four flags are compared first, and the list comparison through k runs only when all
        // of them match.
        return this.isLoaded == historyListUiState.isLoaded && this.isRestricted == historyListUiState.isRestricted && this.isSelectedAll == historyListUiState.isSelectedAll && this.isUnSelectedAll == historyListUiState.isUnSelectedAll && UiComposablesKt.k(this.histories, historyListUiState.histories);
    }

    @Override
    public final int hashCode() {
        // The booleans are folded in the order isLoaded, isRestricted, isSelectedAll,
        // isUnSelectedAll, starting from isLoaded's hash times 31, with g and multiplier 31 at
        // each step. The list's hash is added at the end.
        return this.histories.hashCode() + HashUtils.g(HashUtils.g(HashUtils.g(Boolean.hashCode(this.isLoaded) * 31, 31, this.isRestricted), 31, this.isSelectedAll), 31, this.isUnSelectedAll);
    }

    @Override
    public final String toString() {
        boolean isLoaded = this.isLoaded;
        boolean isRestricted = this.isRestricted;
        boolean isSelectedAll = this.isSelectedAll;
        boolean isUnSelectedAll = this.isUnSelectedAll;
        StringBuilder sb = new StringBuilder("HistoryListUiState(isLoaded=");
        sb.append(isLoaded);
        sb.append(", isRestricted=");
        sb.append(isRestricted);
        sb.append(", isSelectedAll=");
        HashUtils.C(sb, isSelectedAll, ", isUnSelectedAll=", isUnSelectedAll, ", histories=");
        return StringConcat.l(sb, this.histories, ")");
    }
}
