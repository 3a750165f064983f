/*
 * Immutable holder for a tab list screen's state: the list UI state plus an optional snackbar
 * payload and an optional dialog payload. Equality, hashing and the string form are all
 * value-based over these three fields.
 */
package unnamed;

public final class BrowserTabListState {
    public final BrowserTabListUiState uiState;
    public final TabTitleModel snackbarData;
    public final ProfileUiHelper dialogData;

    /**
     * The getClass call makes a null UI state fail at once with a NullPointerException. The
     * snackbar and dialog arguments may be null and are stored exactly as given.
     */
    public BrowserTabListState(BrowserTabListUiState browserTabListUiState, TabTitleModel browserTabItem, BrowserTabDialogData dialogData) {
        browserTabListUiState.getClass();
        this.uiState = browserTabListUiState;
        this.snackbarData = browserTabItem;
        this.dialogData = dialogData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrowserTabListState)) {
            return false;
        }
        BrowserTabListState browserTabListState = (BrowserTabListState) other;
        return UiComposablesKt.areEqual(this.uiState, browserTabListState.uiState) && UiComposablesKt.areEqual(this.snackbarData, browserTabListState.snackbarData) && UiComposablesKt.areEqual(this.dialogData, browserTabListState.dialogData);
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 chain, and a null optional field adds 0. Two states with
        // equal uiState and both extras null therefore hash alike, which matches equals.
        int iHashCode = this.uiState.hashCode() * 31;
        TabTitleModel browserTabItem = this.snackbarData;
        int iHashCode2 = (iHashCode + (browserTabItem == null ? 0 : browserTabItem.hashCode())) * 31;
        ProfileUiHelper profileUiHelper = this.dialogData;
        return iHashCode2 + (profileUiHelper != null ? profileUiHelper.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BrowserTabListState(uiState=" + this.uiState + ", snackbarData=" + this.snackbarData + ", dialogData=" + this.dialogData + ")";
    }
}
