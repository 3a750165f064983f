/*
 * Dagger factory for UpdateHomeTooltipUseCase, built on the same settings repository type as the
 * tooltip read case. create wraps the repository provider, and get resolves the repository and
 * passes it to newInstance for construction.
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
public final class UpdateHomeTooltipUseCase_Factory implements Factory<UpdateHomeTooltipUseCase> {
  // The provider is queried on each get call, so the factory itself never pins one repository.
  private final Provider<SettingsRepository<HomeDataSettings>> settingsRepositoryProvider;

  private UpdateHomeTooltipUseCase_Factory(
      Provider<SettingsRepository<HomeDataSettings>> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public UpdateHomeTooltipUseCase get() {
    // Every call returns a new use case; the only state kept between calls is the provider.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static UpdateHomeTooltipUseCase_Factory create(
      Provider<SettingsRepository<HomeDataSettings>> settingsRepositoryProvider) {
    return new UpdateHomeTooltipUseCase_Factory(settingsRepositoryProvider);
  }

  // Static entry point that skips the provider, for code that already has the repository in hand.
  public static UpdateHomeTooltipUseCase newInstance(
      SettingsRepository<HomeDataSettings> settingsRepository) {
    return new UpdateHomeTooltipUseCase(settingsRepository);
  }
}
