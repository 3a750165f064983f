/*
 * Creates HomeLiveSettingsRepositoryImpl objects backed by a SettingsDataSource typed to
 * HomeLiveSettings. create() stores a Provider for that data source. Each get() resolves it and
 * forwards the result to newInstance(), which calls the constructor. With no recorded scope,
 * repeated calls give separate repositories.
 */
package net.daum.android.daum.core.data.home.live;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.datastore.settings.SettingsDataSource;
import net.daum.android.daum.core.model.setting.values.HomeLiveSettings;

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
public final class HomeLiveSettingsRepositoryImpl_Factory implements Factory<HomeLiveSettingsRepositoryImpl> {
  // Typed to HomeLiveSettings; the generic parameter keeps it distinct from the other settings
  // data sources.
  private final Provider<SettingsDataSource<HomeLiveSettings>> dataSourceProvider;

  private HomeLiveSettingsRepositoryImpl_Factory(
      Provider<SettingsDataSource<HomeLiveSettings>> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public HomeLiveSettingsRepositoryImpl get() {
    // Every call resolves the provider again and returns a new repository.
    return newInstance(dataSourceProvider.get());
  }

  public static HomeLiveSettingsRepositoryImpl_Factory create(
      Provider<SettingsDataSource<HomeLiveSettings>> dataSourceProvider) {
    return new HomeLiveSettingsRepositoryImpl_Factory(dataSourceProvider);
  }

  // Builds the repository from a data source the caller already has, skipping the provider.
  public static HomeLiveSettingsRepositoryImpl newInstance(
      SettingsDataSource<HomeLiveSettings> dataSource) {
    return new HomeLiveSettingsRepositoryImpl(dataSource);
  }
}
