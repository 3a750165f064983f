/*
 * Creates HomeDataSettingsRepositoryImpl objects backed by a SettingsDataSource typed to
 * HomeDataSettings. create() wraps a Provider for that data source. get() asks the provider for a
 * data source and passes it to newInstance(), which constructs the repository. No scope is
 * recorded, so each call produces a distinct repository.
 */
package net.daum.android.daum.core.data.home.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.datastore.settings.SettingsDataSource;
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
public final class HomeDataSettingsRepositoryImpl_Factory implements Factory<HomeDataSettingsRepositoryImpl> {
  // Typed to HomeDataSettings, so a data source for another settings type cannot be supplied here.
  private final Provider<SettingsDataSource<HomeDataSettings>> dataSourceProvider;

  private HomeDataSettingsRepositoryImpl_Factory(
      Provider<SettingsDataSource<HomeDataSettings>> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public HomeDataSettingsRepositoryImpl get() {
    // The data source is resolved at call time, not when the factory is created.
    return newInstance(dataSourceProvider.get());
  }

  public static HomeDataSettingsRepositoryImpl_Factory create(
      Provider<SettingsDataSource<HomeDataSettings>> dataSourceProvider) {
    return new HomeDataSettingsRepositoryImpl_Factory(dataSourceProvider);
  }

  // Direct constructor path for callers that already hold the typed data source.
  public static HomeDataSettingsRepositoryImpl newInstance(
      SettingsDataSource<HomeDataSettings> dataSource) {
    return new HomeDataSettingsRepositoryImpl(dataSource);
  }
}
