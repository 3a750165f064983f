/*
 * Builds SideMenuViewModel instances for Dagger from six providers: the side-menu data source, the
 * browser history repository, factories for service and favorite item view models, and two login
 * use cases. create stores the providers, get resolves all of them on each call, and newInstance
 * forwards the values to the constructor. The two item factories are interfaces whose create
 * methods take an item and a weak navigator reference.
 */
package net.daum.android.daum.sidemenuv2.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.data.browser.BrowserHistoryRepository;
import net.daum.android.daum.core.domain.user.GetLoginIdUseCase;
import net.daum.android.daum.core.domain.user.GetLoginStateUseCase;
import net.daum.android.daum.sidemenuv2.data.SideDataSource;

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
public final class SideMenuViewModel_Factory implements Factory<SideMenuViewModel> {
  // Each field holds an unresolved provider, so dependencies are looked up only when get is
  // called, not when the factory is built.
  private final Provider<SideDataSource> sideDataSourceProvider;

  private final Provider<BrowserHistoryRepository> browserHistoryRepositoryProvider;

  // Supplies the ServiceItemViewModel.Factory interface, not the concrete
  // ServiceItemViewModel_Factory class; which implementation arrives depends on the binding.
  private final Provider<ServiceItemViewModel.Factory> serviceItemViewModelFactoryProvider;

  private final Provider<FavoriteItemViewModel.Factory> favoriteItemViewModelFactoryProvider;

  private final Provider<GetLoginStateUseCase> getLoginStateUseCaseProvider;

  private final Provider<GetLoginIdUseCase> getLoginIdUseCaseProvider;

  // Private, so create is the only way to obtain this factory.
  private SideMenuViewModel_Factory(Provider<SideDataSource> sideDataSourceProvider,
      Provider<BrowserHistoryRepository> browserHistoryRepositoryProvider,
      Provider<ServiceItemViewModel.Factory> serviceItemViewModelFactoryProvider,
      Provider<FavoriteItemViewModel.Factory> favoriteItemViewModelFactoryProvider,
      Provider<GetLoginStateUseCase> getLoginStateUseCaseProvider,
      Provider<GetLoginIdUseCase> getLoginIdUseCaseProvider) {
    this.sideDataSourceProvider = sideDataSourceProvider;
    this.browserHistoryRepositoryProvider = browserHistoryRepositoryProvider;
    this.serviceItemViewModelFactoryProvider = serviceItemViewModelFactoryProvider;
    this.favoriteItemViewModelFactoryProvider = favoriteItemViewModelFactoryProvider;
    this.getLoginStateUseCaseProvider = getLoginStateUseCaseProvider;
    this.getLoginIdUseCaseProvider = getLoginIdUseCaseProvider;
  }

  @Override
  public SideMenuViewModel get() {
    // All six providers are queried in constructor order on every call; if one throws, the later
    // ones are not queried and no view model is built.
    return newInstance(sideDataSourceProvider.get(), browserHistoryRepositoryProvider.get(), serviceItemViewModelFactoryProvider.get(), favoriteItemViewModelFactoryProvider.get(), getLoginStateUseCaseProvider.get(), getLoginIdUseCaseProvider.get());
  }

  public static SideMenuViewModel_Factory create(Provider<SideDataSource> sideDataSourceProvider,
      Provider<BrowserHistoryRepository> browserHistoryRepositoryProvider,
      Provider<ServiceItemViewModel.Factory> serviceItemViewModelFactoryProvider,
      Provider<FavoriteItemViewModel.Factory> favoriteItemViewModelFactoryProvider,
      Provider<GetLoginStateUseCase> getLoginStateUseCaseProvider,
      Provider<GetLoginIdUseCase> getLoginIdUseCaseProvider) {
    return new SideMenuViewModel_Factory(sideDataSourceProvider, browserHistoryRepositoryProvider, serviceItemViewModelFactoryProvider, favoriteItemViewModelFactoryProvider, getLoginStateUseCaseProvider, getLoginIdUseCaseProvider);
  }

  public static SideMenuViewModel newInstance(SideDataSource sideDataSource,
      BrowserHistoryRepository browserHistoryRepository,
      ServiceItemViewModel.Factory serviceItemViewModelFactory,
      FavoriteItemViewModel.Factory favoriteItemViewModelFactory,
      GetLoginStateUseCase getLoginStateUseCase, GetLoginIdUseCase getLoginIdUseCase) {
    // Parameter order here must mirror the SideMenuViewModel constructor; each type is distinct,
    // so a swapped argument fails to compile.
    return new SideMenuViewModel(sideDataSource, browserHistoryRepository, serviceItemViewModelFactory, favoriteItemViewModelFactory, getLoginStateUseCase, getLoginIdUseCase);
  }
}
