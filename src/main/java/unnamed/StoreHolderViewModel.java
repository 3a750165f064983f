/*
 * Passes the holder to the base class and keeps two fixed fields: the shared StoreDefaults.DEFAULT
 * value and a new DialogProperties built with 7.
 */
package unnamed;

public final class StoreHolderViewModel extends ViewModelBase {
    public final ComposableLambda2 scope;
    public final DialogProperties store;

    public StoreHolderViewModel(ScopeHolder scopeHolder) {
        super(scopeHolder);
        ComposableLambda2 coroutineScope = StoreDefaults.DEFAULT;
        DialogProperties store = new DialogProperties(7);
        this.store = store;
        this.scope = coroutineScope;
    }
}
