/*
 * Builds GetNeedToShowTooltipUseCase objects for Dagger from a provider of the home settings
 * repository. create stores that provider, and each get call resolves one repository from it and
 * hands it to newInstance, which calls the use case constructor.
 */
package net.daum.android.daum.domain.usecase.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.data.settings.SettingsRepository;
import net.daum.android.daum.core.model.setting.values.HomeDataSettings;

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
public final class GetNeedToShowTooltipUseCase_Factory implements Factory<GetNeedToShowTooltipUseCase> {
  // Kept as a provider, not a resolved repository, so the repository is looked up again on every
  // get call.
  private final Provider<SettingsRepository<HomeDataSettings>> settingsRepositoryProvider;

  private GetNeedToShowTooltipUseCase_Factory(
      Provider<SettingsRepository<HomeDataSettings>> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetNeedToShowTooltipUseCase get() {
    // Each call builds a new use case; whether the repository is shared depends on how its binding
    // is scoped.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static GetNeedToShowTooltipUseCase_Factory create(
      Provider<SettingsRepository<HomeDataSettings>> settingsRepositoryProvider) {
    return new GetNeedToShowTooltipUseCase_Factory(settingsRepositoryProvider);
  }

  // Callers that already hold a repository can use this without going through a provider.
  public static GetNeedToShowTooltipUseCase newInstance(
      SettingsRepository<HomeDataSettings> settingsRepository) {
    return new GetNeedToShowTooltipUseCase(settingsRepository);
  }
}
