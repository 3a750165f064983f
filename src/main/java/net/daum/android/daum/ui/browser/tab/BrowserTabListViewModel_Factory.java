/*
 * Builds BrowserTabListViewModel instances from a single BrowserRepository. create stores the
 * provider. Each get call fetches a repository from it and passes it to newInstance, which calls
 * the constructor, so every get yields a new view model.
 */
package net.daum.android.daum.ui.browser.tab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.data.browser.BrowserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class BrowserTabListViewModel_Factory implements Factory<BrowserTabListViewModel> {
  // Queried on every get call, so whether view models share one repository depends on the
  // provider's binding.
  private final Provider<BrowserRepository> browserRepositoryProvider;

  private BrowserTabListViewModel_Factory(Provider<BrowserRepository> browserRepositoryProvider) {
    this.browserRepositoryProvider = browserRepositoryProvider;
  }

  @Override
  public BrowserTabListViewModel get() {
    return newInstance(browserRepositoryProvider.get());
  }

  public static BrowserTabListViewModel_Factory create(
      Provider<BrowserRepository> browserRepositoryProvider) {
    return new BrowserTabListViewModel_Factory(browserRepositoryProvider);
  }

  // Static, so a caller that already has a repository can build the view model without a factory
  // instance.
  public static BrowserTabListViewModel newInstance(BrowserRepository browserRepository) {
    return new BrowserTabListViewModel(browserRepository);
  }
}
