/*
 * Dagger factory for ClearLegacyPushUseCase, whose single dependency is a SettingsRepository typed
 * to PushSettings. create wraps the repository provider. get fetches one repository and passes it
 * to newInstance, which calls the use case constructor. No instance is retained, so every get
 * builds a new use case.
 */
package net.daum.android.daum.core.domain.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.data.settings.SettingsRepository;
import net.daum.android.daum.core.model.setting.values.PushSettings;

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
public final class ClearLegacyPushUseCase_Factory implements Factory<ClearLegacyPushUseCase> {
  // Typed to the SettingsRepository interface rather than a concrete class, so whichever
  // implementation the graph binds for PushSettings is supplied.
  private final Provider<SettingsRepository<PushSettings>> pushSettingsRepositoryProvider;

  private ClearLegacyPushUseCase_Factory(
      Provider<SettingsRepository<PushSettings>> pushSettingsRepositoryProvider) {
    this.pushSettingsRepositoryProvider = pushSettingsRepositoryProvider;
  }

  @Override
  public ClearLegacyPushUseCase get() {
    return newInstance(pushSettingsRepositoryProvider.get());
  }

  public static ClearLegacyPushUseCase_Factory create(
      Provider<SettingsRepository<PushSettings>> pushSettingsRepositoryProvider) {
    return new ClearLegacyPushUseCase_Factory(pushSettingsRepositoryProvider);
  }

  // Static constructor call for callers that already hold a push settings repository and need no
  // provider.
  public static ClearLegacyPushUseCase newInstance(
      SettingsRepository<PushSettings> pushSettingsRepository) {
    return new ClearLegacyPushUseCase(pushSettingsRepository);
  }
}
