/*
 * Dagger factory that builds an InitializationViewModel from three providers: a
 * MigrationRepository, a SettingsRepository typed to AppSettings, and a CoroutineScope. create
 * only stores the providers; each get reads all three and passes them to newInstance, which calls
 * the constructor, so every get returns a new view model. The qualifier metadata names
 * ApplicationScope, so one of these dependencies is bound under that qualifier.
 */
package net.daum.android.daum.core.ui.initialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineScope;
import net.daum.android.daum.core.data.migration.MigrationRepository;
import net.daum.android.daum.core.data.settings.SettingsRepository;
import net.daum.android.daum.core.model.setting.values.AppSettings;

@ScopeMetadata
@QualifierMetadata("net.daum.android.daum.core.common.di.ApplicationScope")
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
public final class InitializationViewModel_Factory implements Factory<InitializationViewModel> {
  private final Provider<MigrationRepository> migrationRepositoryProvider;

  // The type argument is part of the binding key, so this provider is tied to the
  // SettingsRepository of AppSettings and not to any other settings type.
  private final Provider<SettingsRepository<AppSettings>> settingsRepositoryProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private InitializationViewModel_Factory(Provider<MigrationRepository> migrationRepositoryProvider,
      Provider<SettingsRepository<AppSettings>> settingsRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.migrationRepositoryProvider = migrationRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public InitializationViewModel get() {
    // Each provider is read fresh here in constructor order, migration, settings, scope; whether
    // the objects are shared depends on how those bindings are scoped.
    return newInstance(migrationRepositoryProvider.get(), settingsRepositoryProvider.get(), coroutineScopeProvider.get());
  }

  public static InitializationViewModel_Factory create(
      Provider<MigrationRepository> migrationRepositoryProvider,
      Provider<SettingsRepository<AppSettings>> settingsRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new InitializationViewModel_Factory(migrationRepositoryProvider, settingsRepositoryProvider, coroutineScopeProvider);
  }

  public static InitializationViewModel newInstance(MigrationRepository migrationRepository,
      SettingsRepository<AppSettings> settingsRepository, CoroutineScope coroutineScope) {
    return new InitializationViewModel(migrationRepository, settingsRepository, coroutineScope);
  }
}
