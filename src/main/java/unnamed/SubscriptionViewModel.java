/*
 * A view model that holds a dependency provider and creation args. When cleared, it runs the base
 * cleanup, then gets a ClearHandler through the provider's entry point and clears it.
 */
package unnamed;

public final class SubscriptionViewModel extends BaseViewModel {
   public final DependencyProvider dependency;
   public final CreationArgs args;

   public SubscriptionViewModel(DependencyProvider dependency, CreationArgs args) {
      this.dependency = dependency;
      this.args = args;
   }

   @Override
   public final void onCleared() {
      super.onCleared();
      ((ClearHandler) ((DependencyProvider) (ViewModelEntryPoint) EntryPointAccessor.get(this.dependency, ViewModelEntryPoint.class)).clearHandlerProvider.get()).clear();
   }
}
