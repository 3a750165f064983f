/*
 * Supplies a view model provider factory for a HomeFragment. It prefers the default factory of the
 * owner produced by viewModelLazy and falls back to the fragment's own default factory. Every kind
 * value runs the same lookup.
 */
package unnamed;

public final class ViewModelFactoryProvider extends uta implements p97 {
    public final int kind;
    public final HomeFragment fragment;
    /**
     * Read through getValue on every invoke, so the owner is obtained when a factory is requested,
     * not at construction.
     */
    public final zva viewModelLazy;

    public ViewModelFactoryProvider(HomeFragment fragment, zva viewModelLazy, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        HomeFragment fragment = this.fragment;
        zva viewModelLazy = this.viewModelLazy;
        switch (i) {
            case 0:
                l3i viewModelStoreOwner = (l3i) viewModelLazy.getValue();
                jr7 factoryOwner = null;
                // Owners that are not jr7, or whose getDefaultViewModelProviderFactory returns
                // null, fall back to the fragment's factory. For example, a jr7 owner with a
                // non-null factory returns that factory and the fragment is never consulted.
                if (viewModelStoreOwner instanceof jr7) {
                    factoryOwner = (jr7) viewModelStoreOwner;
                }
                if (factoryOwner != null) {
                    h3i defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                return fragment.getDefaultViewModelProviderFactory();
            default:
                l3i viewModelStoreOwner2 = (l3i) viewModelLazy.getValue();
                jr7 factoryOwner2 = null;
                if (viewModelStoreOwner2 instanceof jr7) {
                    factoryOwner2 = (jr7) viewModelStoreOwner2;
                }
                if (factoryOwner2 != null) {
                    h3i defaultViewModelProviderFactory2 = factoryOwner2.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return fragment.getDefaultViewModelProviderFactory();
        }
    }
}
