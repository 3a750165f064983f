/*
 * Assembles SettingCleanHistoryViewModel from a search history repository and a browser history
 * repository. create captures two providers. Each get draws one value from each provider, search
 * history first and then browser history, and passes them in that order to newInstance, which
 * calls the constructor. No instance is cached, so each get returns a new view model.
 */
package net.daum.android.daum.ui.setting.privacy.clean;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.data.browser.BrowserHistoryRepository;
import net.daum.android.daum.core.data.history.SearchHistoryRepository;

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
public final class SettingCleanHistoryViewModel_Factory implements Factory<SettingCleanHistoryViewModel> {
  // Search history source; its value becomes the first constructor argument.
  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  private final Provider<BrowserHistoryRepository> browserHistoryRepositoryProvider;

  private SettingCleanHistoryViewModel_Factory(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      Provider<BrowserHistoryRepository> browserHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
    this.browserHistoryRepositoryProvider = browserHistoryRepositoryProvider;
  }

  @Override
  public SettingCleanHistoryViewModel get() {
    // Swapping the two providers here would not compile, since the two repository types differ.
    return newInstance(searchHistoryRepositoryProvider.get(), browserHistoryRepositoryProvider.get());
  }

  public static SettingCleanHistoryViewModel_Factory create(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      Provider<BrowserHistoryRepository> browserHistoryRepositoryProvider) {
    return new SettingCleanHistoryViewModel_Factory(searchHistoryRepositoryProvider, browserHistoryRepositoryProvider);
  }

  // Static path to the constructor that takes ready-made repositories, with no providers involved.
  public static SettingCleanHistoryViewModel newInstance(
      SearchHistoryRepository searchHistoryRepository,
      BrowserHistoryRepository browserHistoryRepository) {
    return new SettingCleanHistoryViewModel(searchHistoryRepository, browserHistoryRepository);
  }
}
