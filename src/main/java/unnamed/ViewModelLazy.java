/*
 * Lazily obtains a SubscriptionViewModel from the host's ViewModel store on the first get and
 * caches only its component. Double-checked locking on lock, together with the volatile field,
 * runs the provider lookup once per instance across threads until it succeeds; if the lookup
 * throws, the field stays null and the next get retries.
 */
package unnamed;

public final class ViewModelLazy implements ValueSupplier {
    public volatile RetainedComponent viewModel;
    public final Object lock = new Object();

    public final ViewModelHost storeOwner;
    public final ViewModelHost owner;

    public ViewModelLazy(ViewModelHost activity) {
        this.storeOwner = activity;
        // The same host serves as both the store owner and the factory's owner.
        this.owner = activity;
    }

    @Override
    public final Object get() {
        if (this.viewModel == null) {
            synchronized (this.lock) {
                if (this.viewModel == null) {

                    ViewModelHost storeHost = this.storeOwner;

                    ViewModelHost factoryHost = this.owner;

                    AssistedViewModelFactory factory2 = new AssistedViewModelFactory(factoryHost, 0);
                    ModelStore viewModelStore1 = storeHost.getViewModelStore();
                    ModelCreationExtras defaultViewModelCreationExtras = storeHost.getDefaultViewModelCreationExtras();
                    // Null store or creation extras throw here, before any provider is built.
                    viewModelStore1.getClass();
                    defaultViewModelCreationExtras.getClass();
                    SqlCacheIndexStore viewModelProvider = new SqlCacheIndexStore(viewModelStore1, factory2, defaultViewModelCreationExtras);
                    ClassDescriptorBase hKClass = ClassMapper.factory.getKotlinClass(SubscriptionViewModel.class);
                    String name = hKClass.getName();
                    // A class without a name cannot form the provider key, so it is rejected.
                    if (name == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    // The key is the default-key prefix followed by the class name, so every
                    // lookup for this class from the same store returns the same instance.
                    this.viewModel = ((SubscriptionViewModel) viewModelProvider.getOrCreateViewModel(hKClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name))).component;
                }
            }
        }
        return this.viewModel;
    }
}
