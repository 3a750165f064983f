/*
 * Builds HistoryListViewModel instances. create stores providers for the application and the
 * browser history repository. Each get() takes one value from each provider and passes them to
 * newInstance, which calls the constructor, so every call returns a new view model.
 */
package net.daum.android.daum.history;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.data.browser.BrowserHistoryRepository;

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
public final class HistoryListViewModel_Factory implements Factory<HistoryListViewModel> {
  // Set once; the two providers are called only in get(), so building the factory resolves neither
  // dependency.
  private final Provider<Application> applicationProvider;

  private final Provider<BrowserHistoryRepository> browserHistoryRepositoryProvider;

  private HistoryListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BrowserHistoryRepository> browserHistoryRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.browserHistoryRepositoryProvider = browserHistoryRepositoryProvider;
  }

  @Override
  public HistoryListViewModel get() {
    // Application first, repository second, matching the constructor's parameter order.
    return newInstance(applicationProvider.get(), browserHistoryRepositoryProvider.get());
  }

  public static HistoryListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<BrowserHistoryRepository> browserHistoryRepositoryProvider) {
    return new HistoryListViewModel_Factory(applicationProvider, browserHistoryRepositoryProvider);
  }

  // Takes concrete objects, skipping the providers, and forwards them unchanged.
  public static HistoryListViewModel newInstance(Application application,
      BrowserHistoryRepository browserHistoryRepository) {
    return new HistoryListViewModel(application, browserHistoryRepository);
  }
}
