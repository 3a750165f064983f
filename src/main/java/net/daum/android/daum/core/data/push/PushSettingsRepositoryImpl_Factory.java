/*
 * Dagger factory for PushSettingsRepositoryImpl, built from a single SettingsDataSource typed to
 * PushSettings. create wraps that provider. get fetches one data source from it and passes it to
 * newInstance, which invokes the constructor. Nothing is kept between calls, so each get returns a
 * new repository.
 */
package net.daum.android.daum.core.data.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.datastore.settings.SettingsDataSource;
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
public final class PushSettingsRepositoryImpl_Factory implements Factory<PushSettingsRepositoryImpl> {
  // Typed to PushSettings, so only a push settings data source can be supplied through this
  // provider.
  private final Provider<SettingsDataSource<PushSettings>> sourceProvider;

  private PushSettingsRepositoryImpl_Factory(
      Provider<SettingsDataSource<PushSettings>> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public PushSettingsRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static PushSettingsRepositoryImpl_Factory create(
      Provider<SettingsDataSource<PushSettings>> sourceProvider) {
    return new PushSettingsRepositoryImpl_Factory(sourceProvider);
  }

  // Static constructor call that needs no provider, for callers that already hold the data source.
  public static PushSettingsRepositoryImpl newInstance(SettingsDataSource<PushSettings> source) {
    return new PushSettingsRepositoryImpl(source);
  }
}
