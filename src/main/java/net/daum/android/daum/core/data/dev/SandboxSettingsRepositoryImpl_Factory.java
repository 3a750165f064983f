/*
 * Dagger factory for SandboxSettingsRepositoryImpl, whose only dependency is a SettingsDataSource
 * typed to SandboxSettings. create wraps the provider. get asks it for one data source and hands
 * that to newInstance, which calls the constructor. Every get therefore returns a new repository.
 */
package net.daum.android.daum.core.data.dev;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.datastore.settings.SettingsDataSource;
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
public final class SandboxSettingsRepositoryImpl_Factory implements Factory<SandboxSettingsRepositoryImpl> {
  // The type argument ties this provider to the SandboxSettings data source; a data source for
  // another settings type is rejected at compile time.
  private final Provider<SettingsDataSource<SandboxSettings>> sourceProvider;

  private SandboxSettingsRepositoryImpl_Factory(
      Provider<SettingsDataSource<SandboxSettings>> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public SandboxSettingsRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static SandboxSettingsRepositoryImpl_Factory create(
      Provider<SettingsDataSource<SandboxSettings>> sourceProvider) {
    return new SandboxSettingsRepositoryImpl_Factory(sourceProvider);
  }

  // Lets a caller that already holds the data source build the repository directly, without any
  // provider.
  public static SandboxSettingsRepositoryImpl newInstance(
      SettingsDataSource<SandboxSettings> source) {
    return new SandboxSettingsRepositoryImpl(source);
  }
}
