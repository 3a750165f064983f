/*
 * Builds BrowserViewModel instances for Dagger from nine providers covering repositories, use
 * cases, a NetworkManager and browser settings. create stores the providers, and each get() call
 * asks every provider for a value, in constructor order, and passes the results to newInstance,
 * which calls the view model's constructor. No instance is cached here, so each get() returns a
 * new view model even when the providers hand back shared dependencies. The static newInstance
 * also lets code that already holds the dependencies build one without going through providers at
 * all.
 */
package net.daum.android.daum.browser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.common.utils.NetworkManager;
import net.daum.android.daum.core.data.bookmark.BookmarkRepository;
import net.daum.android.daum.core.data.browser.BrowserRepository;
import net.daum.android.daum.core.data.settings.SettingsRepository;
import net.daum.android.daum.core.data.user.UserRepository;
import net.daum.android.daum.core.domain.browser.UpdateBrowserHistoryUseCase;
import net.daum.android.daum.core.domain.user.AwaitLoginUseCase;
import net.daum.android.daum.core.domain.user.GetLoginStateUseCase;
import net.daum.android.daum.core.domain.zzim.AddZzimUseCase;
import net.daum.android.daum.core.model.setting.values.BrowserSettings;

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
public final class BrowserViewModel_Factory implements Factory<BrowserViewModel> {
  // Each provider field is read only by get(); all nine are final, set once in the constructor and
  // never reassigned.
  private final Provider<BrowserRepository> browserRepositoryProvider;

  private final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  private final Provider<AddZzimUseCase> addZzimUseCaseProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<GetLoginStateUseCase> getLoginStateUseCaseProvider;

  private final Provider<AwaitLoginUseCase> awaitLoginUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Typed to SettingsRepository of BrowserSettings, so the binding supplied must carry that exact
  // generic type, not some other settings repository.
  private final Provider<SettingsRepository<BrowserSettings>> settingsRepositoryProvider;

  private final Provider<UpdateBrowserHistoryUseCase> updateBrowserHistoryUseCaseProvider;

  // Private so instances only come from create; the argument order here matches both create and
  // newInstance.
  private BrowserViewModel_Factory(Provider<BrowserRepository> browserRepositoryProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<AddZzimUseCase> addZzimUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<GetLoginStateUseCase> getLoginStateUseCaseProvider,
      Provider<AwaitLoginUseCase> awaitLoginUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository<BrowserSettings>> settingsRepositoryProvider,
      Provider<UpdateBrowserHistoryUseCase> updateBrowserHistoryUseCaseProvider) {
    this.browserRepositoryProvider = browserRepositoryProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.addZzimUseCaseProvider = addZzimUseCaseProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.getLoginStateUseCaseProvider = getLoginStateUseCaseProvider;
    this.awaitLoginUseCaseProvider = awaitLoginUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.updateBrowserHistoryUseCaseProvider = updateBrowserHistoryUseCaseProvider;
  }

  @Override
  public BrowserViewModel get() {
    // Providers are read left to right in constructor order; if any provider throws, no view model
    // is built and the exception propagates to the caller.
    return newInstance(browserRepositoryProvider.get(), bookmarkRepositoryProvider.get(), addZzimUseCaseProvider.get(), networkManagerProvider.get(), getLoginStateUseCaseProvider.get(), awaitLoginUseCaseProvider.get(), userRepositoryProvider.get(), settingsRepositoryProvider.get(), updateBrowserHistoryUseCaseProvider.get());
  }

  // Wiring entry point for Dagger; it does no work beyond storing the providers, so nothing is
  // resolved until get() is called.
  public static BrowserViewModel_Factory create(
      Provider<BrowserRepository> browserRepositoryProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<AddZzimUseCase> addZzimUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<GetLoginStateUseCase> getLoginStateUseCaseProvider,
      Provider<AwaitLoginUseCase> awaitLoginUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository<BrowserSettings>> settingsRepositoryProvider,
      Provider<UpdateBrowserHistoryUseCase> updateBrowserHistoryUseCaseProvider) {
    return new BrowserViewModel_Factory(browserRepositoryProvider, bookmarkRepositoryProvider, addZzimUseCaseProvider, networkManagerProvider, getLoginStateUseCaseProvider, awaitLoginUseCaseProvider, userRepositoryProvider, settingsRepositoryProvider, updateBrowserHistoryUseCaseProvider);
  }

  // Passes every argument straight to the BrowserViewModel constructor in the same position, with
  // no null checks of its own.
  public static BrowserViewModel newInstance(BrowserRepository browserRepository,
      BookmarkRepository bookmarkRepository, AddZzimUseCase addZzimUseCase,
      NetworkManager networkManager, GetLoginStateUseCase getLoginStateUseCase,
      AwaitLoginUseCase awaitLoginUseCase, UserRepository userRepository,
      SettingsRepository<BrowserSettings> settingsRepository,
      UpdateBrowserHistoryUseCase updateBrowserHistoryUseCase) {
    return new BrowserViewModel(browserRepository, bookmarkRepository, addZzimUseCase, networkManager, getLoginStateUseCase, awaitLoginUseCase, userRepository, settingsRepository, updateBrowserHistoryUseCase);
  }
}
