/*
 * Creates GetAppsServerBaseUrlUseCase objects for the Dagger graph from a settings repository
 * typed on SandboxSettings. The component calls create once with a repository provider. Each get
 * then asks that provider for a repository and passes it to newInstance, which calls the use case
 * constructor. Since the scope metadata is empty, every get yields a new use case object.
 */
package net.daum.android.daum.domain.dev;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.data.settings.SettingsRepository;
import net.daum.android.daum.core.model.setting.values.SandboxSettings;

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
public final class GetAppsServerBaseUrlUseCase_Factory implements Factory<GetAppsServerBaseUrlUseCase> {
  // Provider consulted on each get; whether it hands back the same repository each time is up to
  // its own binding.
  private final Provider<SettingsRepository<SandboxSettings>> repositoryProvider;

  // Private, so the component must go through create.
  private GetAppsServerBaseUrlUseCase_Factory(
      Provider<SettingsRepository<SandboxSettings>> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Builds a new use case on each call, looking up the repository first.
  @Override
  public GetAppsServerBaseUrlUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Entry point used by the generated component to register this binding.
  public static GetAppsServerBaseUrlUseCase_Factory create(
      Provider<SettingsRepository<SandboxSettings>> repositoryProvider) {
    return new GetAppsServerBaseUrlUseCase_Factory(repositoryProvider);
  }

  // Lets code that already has a repository build the use case without a provider.
  public static GetAppsServerBaseUrlUseCase newInstance(
      SettingsRepository<SandboxSettings> repository) {
    return new GetAppsServerBaseUrlUseCase(repository);
  }
}
