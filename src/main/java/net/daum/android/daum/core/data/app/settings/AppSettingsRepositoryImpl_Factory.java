/*
 * Creates AppSettingsRepositoryImpl objects backed by a SettingsDataSource typed to AppSettings.
 * The factory holds only a Provider for that data source. create() wraps the provider, and get()
 * resolves it and passes the result to newInstance(), which calls the constructor. No scope is
 * recorded, so each get() yields a separate repository.
 */
package net.daum.android.daum.core.data.app.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.datastore.settings.SettingsDataSource;
import net.daum.android.daum.core.model.setting.values.AppSettings;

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
public final class AppSettingsRepositoryImpl_Factory implements Factory<AppSettingsRepositoryImpl> {
  private final Provider<SettingsDataSource<AppSettings>> sourceProvider;

  private AppSettingsRepositoryImpl_Factory(
      Provider<SettingsDataSource<AppSettings>> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public AppSettingsRepositoryImpl get() {
    // The data source is fetched at call time, not at factory creation, so it reflects whatever
    // the provider supplies now.
    return newInstance(sourceProvider.get());
  }

  public static AppSettingsRepositoryImpl_Factory create(
      Provider<SettingsDataSource<AppSettings>> sourceProvider) {
    return new AppSettingsRepositoryImpl_Factory(sourceProvider);
  }

  // Lets a caller that already holds a data source build the repository without a provider.
  public static AppSettingsRepositoryImpl newInstance(SettingsDataSource<AppSettings> source) {
    return new AppSettingsRepositoryImpl(source);
  }
}
