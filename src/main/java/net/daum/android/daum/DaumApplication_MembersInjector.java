/*
 * Injects three fields of a DaumApplication: it keeps three providers and, on injectMembers, asks
 * each for one value and writes it straight into the environment, app-settings repository and Coil
 * fetcher-factory set fields. The static inject methods each do one assignment and can also be
 * called on their own; because they write the fields directly, those fields cannot be private in
 * DaumApplication.
 */
package net.daum.android.daum;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import java.util.Set;
import net.daum.android.daum.core.common.environment.DaumEnvironment;
import net.daum.android.daum.core.data.settings.SettingsRepository;
import net.daum.android.daum.core.model.setting.values.AppSettings;
import net.daum.android.daum.core.ui.coil.FetcherFactory;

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
public final class DaumApplication_MembersInjector implements MembersInjector<DaumApplication> {
  // Providers are held rather than values so each injectMembers call fetches from the binding at
  // that moment; whether that yields a new or shared object depends on the binding's scope.
  private final Provider<DaumEnvironment> daumEnvironmentProvider;

  private final Provider<SettingsRepository<AppSettings>> appSettingsRepositoryProvider;

  private final Provider<Set<FetcherFactory<?>>> coilFetcherFactoriesProvider;

  // Private, so instances come only from create.
  private DaumApplication_MembersInjector(Provider<DaumEnvironment> daumEnvironmentProvider,
      Provider<SettingsRepository<AppSettings>> appSettingsRepositoryProvider,
      Provider<Set<FetcherFactory<?>>> coilFetcherFactoriesProvider) {
    this.daumEnvironmentProvider = daumEnvironmentProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.coilFetcherFactoriesProvider = coilFetcherFactoriesProvider;
  }

  @Override
  public void injectMembers(DaumApplication instance) {
    // Fields are filled in this fixed order with one get() per provider per call; if a provider
    // throws, fields already written stay set and the later ones are left untouched.
    injectDaumEnvironment(instance, daumEnvironmentProvider.get());
    injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    injectCoilFetcherFactories(instance, coilFetcherFactoriesProvider.get());
  }

  // The providers are stored as given, with no null check, so a null provider surfaces only when
  // injectMembers calls get() on it.
  public static MembersInjector<DaumApplication> create(
      Provider<DaumEnvironment> daumEnvironmentProvider,
      Provider<SettingsRepository<AppSettings>> appSettingsRepositoryProvider,
      Provider<Set<FetcherFactory<?>>> coilFetcherFactoriesProvider) {
    return new DaumApplication_MembersInjector(daumEnvironmentProvider, appSettingsRepositoryProvider, coilFetcherFactoriesProvider);
  }

  // @InjectedFieldSignature records which DaumApplication field this method fills.
  @InjectedFieldSignature("net.daum.android.daum.DaumApplication.daumEnvironment")
  public static void injectDaumEnvironment(DaumApplication instance,
      DaumEnvironment daumEnvironment) {
    instance.daumEnvironment = daumEnvironment;
  }

  @InjectedFieldSignature("net.daum.android.daum.DaumApplication.appSettingsRepository")
  public static void injectAppSettingsRepository(DaumApplication instance,
      SettingsRepository<AppSettings> appSettingsRepository) {
    instance.appSettingsRepository = appSettingsRepository;
  }

  @InjectedFieldSignature("net.daum.android.daum.DaumApplication.coilFetcherFactories")
  public static void injectCoilFetcherFactories(DaumApplication instance,
      Set<FetcherFactory<?>> coilFetcherFactories) {
    instance.coilFetcherFactories = coilFetcherFactories;
  }
}
