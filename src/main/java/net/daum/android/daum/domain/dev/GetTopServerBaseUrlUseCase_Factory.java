/*
 * Creates GetTopServerBaseUrlUseCase objects for the Dagger graph from a settings repository typed
 * on SandboxSettings. The component calls create once with a provider for that repository. Each
 * get pulls a repository from the provider and passes it to newInstance, which calls the
 * constructor. The scope metadata is empty, so every get returns a new use case object.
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
public final class GetTopServerBaseUrlUseCase_Factory implements Factory<GetTopServerBaseUrlUseCase> {
  // Provider consulted on every get; whether the repository is shared is decided by its own
  // binding.
  private final Provider<SettingsRepository<SandboxSettings>> repositoryProvider;

  // Private; the component reaches it only through create.
  private GetTopServerBaseUrlUseCase_Factory(
      Provider<SettingsRepository<SandboxSettings>> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Looks up the repository and then constructs a new use case on each call.
  @Override
  public GetTopServerBaseUrlUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Static entry point the generated component calls when wiring this binding.
  public static GetTopServerBaseUrlUseCase_Factory create(
      Provider<SettingsRepository<SandboxSettings>> repositoryProvider) {
    return new GetTopServerBaseUrlUseCase_Factory(repositoryProvider);
  }

  // Lets a caller holding a repository build the use case without going through a provider.
  public static GetTopServerBaseUrlUseCase newInstance(
      SettingsRepository<SandboxSettings> repository) {
    return new GetTopServerBaseUrlUseCase(repository);
  }
}
