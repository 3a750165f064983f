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
  private final Provider<SavedStateHandle> aProvider;

  private final Provider<DaumEnvironment> bProvider;

  private final Provider<NetworkManager> cProvider;

  private final Provider<SearchHistoryRepository> dProvider;

  private final Provider<SuggestRepository> eProvider;

  private final Provider<TodayBubbleRepository> fProvider;

  private final Provider<GetHistorySuggestUseCase> gProvider;

  private final Provider<GetVisualSuggestUseCase> hProvider;

  private final Provider<SettingsRepository<AppSettings>> iProvider;

  private SearchViewModel_Factory(Provider<SavedStateHandle> aProvider,
      Provider<DaumEnvironment> bProvider, Provider<NetworkManager> cProvider,
      Provider<SearchHistoryRepository> dProvider, Provider<SuggestRepository> eProvider,
      Provider<TodayBubbleRepository> fProvider, Provider<GetHistorySuggestUseCase> gProvider,
      Provider<GetVisualSuggestUseCase> hProvider,
      Provider<SettingsRepository<AppSettings>> iProvider) {
    this.aProvider = aProvider;
    this.bProvider = bProvider;
    this.cProvider = cProvider;
    this.dProvider = dProvider;
    this.eProvider = eProvider;
    this.fProvider = fProvider;
    this.gProvider = gProvider;
    this.hProvider = hProvider;
    this.iProvider = iProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(aProvider.get(), bProvider.get(), cProvider.get(), dProvider.get(), eProvider.get(), fProvider.get(), gProvider.get(), hProvider.get(), iProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<SavedStateHandle> aProvider,
      Provider<DaumEnvironment> bProvider, Provider<NetworkManager> cProvider,
      Provider<SearchHistoryRepository> dProvider, Provider<SuggestRepository> eProvider,
      Provider<TodayBubbleRepository> fProvider, Provider<GetHistorySuggestUseCase> gProvider,
      Provider<GetVisualSuggestUseCase> hProvider,
      Provider<SettingsRepository<AppSettings>> iProvider) {
    return new SearchViewModel_Factory(aProvider, bProvider, cProvider, dProvider, eProvider, fProvider, gProvider, hProvider, iProvider);
  }

  public static SearchViewModel newInstance(SavedStateHandle a, DaumEnvironment b, NetworkManager c,
      SearchHistoryRepository d, SuggestRepository e, TodayBubbleRepository f,
      GetHistorySuggestUseCase g, GetVisualSuggestUseCase h, SettingsRepository<AppSettings> i) {
    return new SearchViewModel(a, b, c, d, e, f, g, h, i);
  }
}
