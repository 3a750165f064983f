/*
 * Immutable triple of load states for refresh, prepend and append, with equality by value. EMPTY
 * holds NotLoading in all three.
 */
package unnamed;

public final class LoadStates {
    public static final LoadStates EMPTY;

    public final LoadState append;

    public final LoadState prepend;

    public final LoadState refresh;

    static {
        LoadState loadState = LoadState.NotLoading.INSTANCE;
        EMPTY = new LoadStates(loadState, loadState, loadState);
    }

    public LoadStates(LoadState refresh, LoadState prepend, LoadState append) {
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
    }

    public static LoadStates copy$default(LoadStates loadStates, int i) {
        // Each set bit of i keeps the matching field (1 refresh, 2 prepend, 4 append) and each
        // clear bit resets it to NotLoading. For example, i = 5 keeps refresh and append and
        // resets prepend.
        LoadState refresh = (i & 1) != 0 ? loadStates.refresh : LoadState.NotLoading.INSTANCE;
        LoadState prepend = (i & 2) != 0 ? loadStates.prepend : LoadState.NotLoading.INSTANCE;
        LoadState append = (i & 4) != 0 ? loadStates.append : LoadState.NotLoading.INSTANCE;
        return new LoadStates(refresh, prepend, append);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadStates)) {
            return false;
        }
        LoadStates loadStates = (LoadStates) obj;
        return this.refresh.equals(loadStates.refresh) && this.prepend.equals(loadStates.prepend) && this.append.equals(loadStates.append);
    }

    @Override
    public final int hashCode() {
        // Computes (refresh * 31 + prepend) * 31 + append over the same three fields that equals
        // compares.
        return this.append.hashCode() + ((this.prepend.hashCode() + (this.refresh.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LoadStates(refresh=" + this.refresh + ", prepend=" + this.prepend + ", append=" + this.append + ')';
    }
}
