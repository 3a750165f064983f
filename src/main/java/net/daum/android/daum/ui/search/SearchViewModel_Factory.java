package net.daum.android.daum.ui.search;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import net.daum.android.daum.core.common.environment.DaumEnvironment;
import net.daum.android.daum.core.common.utils.NetworkManager;
import net.daum.android.daum.core.data.history.SearchHistoryRepository;
import net.daum.android.daum.core.data.settings.SettingsRepository;
import net.daum.android.daum.core.data.suggest.SuggestRepository;
import net.daum.android.daum.core.data.todaybubble.TodayBubbleRepository;
import net.daum.android.daum.core.model.setting.values.AppSettings;
import net.daum.android.daum.domain.usecase.search.GetHistorySuggestUseCase;
import net.daum.android.daum.domain.usecase.search.GetVisualSuggestUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DaumEnvironment> daumEnvironmentProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  private final Provider<SuggestRepository> suggestRepositoryProvider;

  private final Provider<TodayBubbleRepository> todayBubbleRepositoryProvider;

  private final Provider<GetHistorySuggestUseCase> getHistorySuggestUseCaseProvider;

  private final Provider<GetVisualSuggestUseCase> getVisualSuggestUseCaseProvider;

  private final Provider<SettingsRepository<AppSettings>> appSettingsRepositoryProvider;

  private SearchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DaumEnvironment> daumEnvironmentProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      Provider<SuggestRepository> suggestRepositoryProvider,
      Provider<TodayBubbleRepository> todayBubbleRepositoryProvider,
      Provider<GetHistorySuggestUseCase> getHistorySuggestUseCaseProvider,
      Provider<GetVisualSuggestUseCase> getVisualSuggestUseCaseProvider,
      Provider<SettingsRepository<AppSettings>> appSettingsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.daumEnvironmentProvider = daumEnvironmentProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
    this.suggestRepositoryProvider = suggestRepositoryProvider;
    this.todayBubbleRepositoryProvider = todayBubbleRepositoryProvider;
    this.getHistorySuggestUseCaseProvider = getHistorySuggestUseCaseProvider;
    this.getVisualSuggestUseCaseProvider = getVisualSuggestUseCaseProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(savedStateHandleProvider.get(), daumEnvironmentProvider.get(), networkManagerProvider.get(), searchHistoryRepositoryProvider.get(), suggestRepositoryProvider.get(), todayBubbleRepositoryProvider.get(), getHistorySuggestUseCaseProvider.get(), getVisualSuggestUseCaseProvider.get(), appSettingsRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DaumEnvironment> daumEnvironmentProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      Provider<SuggestRepository> suggestRepositoryProvider,
      Provider<TodayBubbleRepository> todayBubbleRepositoryProvider,
      Provider<GetHistorySuggestUseCase> getHistorySuggestUseCaseProvider,
      Provider<GetVisualSuggestUseCase> getVisualSuggestUseCaseProvider,
      Provider<SettingsRepository<AppSettings>> appSettingsRepositoryProvider) {
    return new SearchViewModel_Factory(savedStateHandleProvider, daumEnvironmentProvider, networkManagerProvider, searchHistoryRepositoryProvider, suggestRepositoryProvider, todayBubbleRepositoryProvider, getHistorySuggestUseCaseProvider, getVisualSuggestUseCaseProvider, appSettingsRepositoryProvider);
  }

  public static SearchViewModel newInstance(SavedStateHandle savedStateHandle,
      DaumEnvironment daumEnvironment, NetworkManager networkManager,
      SearchHistoryRepository searchHistoryRepository, SuggestRepository suggestRepository,
      TodayBubbleRepository todayBubbleRepository,
      GetHistorySuggestUseCase getHistorySuggestUseCase,
      GetVisualSuggestUseCase getVisualSuggestUseCase,
      SettingsRepository<AppSettings> appSettingsRepository) {
    return new SearchViewModel(savedStateHandle, daumEnvironment, networkManager, searchHistoryRepository, suggestRepository, todayBubbleRepository, getHistorySuggestUseCase, getVisualSuggestUseCase, appSettingsRepository);
  }
}
