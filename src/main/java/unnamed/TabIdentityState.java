/*
 * Immutable pair of a tab identity and its tab state, with no behaviour of its own.
 */
package unnamed;

public final class TabIdentityState {
    public final TabIdentity tabIdentity;
    public final TabState3 tabState;

    public TabIdentityState(TabIdentity tabIdentity, TabState3 tabState) {
        this.tabIdentity = tabIdentity;
        this.tabState = tabState;
    }
}
