/*
 * Creates GetRoseBankServerBaseUrlUseCase objects for the Dagger graph from a settings repository
 * typed on SandboxSettings. The component calls create with a repository provider and later calls
 * get. Each get asks that provider for a repository and passes it to newInstance, which invokes
 * the use case constructor. Because the scope metadata is empty, every get returns a new use case
 * rather than a shared one.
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
public final class GetRoseBankServerBaseUrlUseCase_Factory implements Factory<GetRoseBankServerBaseUrlUseCase> {
  // Provider queried afresh on each get; reuse of the repository depends on that provider's own
  // binding.
  private final Provider<SettingsRepository<SandboxSettings>> repositoryProvider;

  // Private, so construction goes only through create.
  private GetRoseBankServerBaseUrlUseCase_Factory(
      Provider<SettingsRepository<SandboxSettings>> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Fetches the repository and builds a new use case on every call.
  @Override
  public GetRoseBankServerBaseUrlUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Static method the generated component uses to set up this binding.
  public static GetRoseBankServerBaseUrlUseCase_Factory create(
      Provider<SettingsRepository<SandboxSettings>> repositoryProvider) {
    return new GetRoseBankServerBaseUrlUseCase_Factory(repositoryProvider);
  }

  // Builds the use case from a repository already at hand, with no provider involved.
  public static GetRoseBankServerBaseUrlUseCase newInstance(
      SettingsRepository<SandboxSettings> repository) {
    return new GetRoseBankServerBaseUrlUseCase(repository);
  }
}
