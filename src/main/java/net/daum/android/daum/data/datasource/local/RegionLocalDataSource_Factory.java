/*
 * A Dagger factory for RegionLocalDataSource. create stores a RegionDao provider; each get asks
 * that provider for a DAO and passes it to newInstance, which calls the constructor directly.
 */
package net.daum.android.daum.data.datasource.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class RegionLocalDataSource_Factory implements Factory<RegionLocalDataSource> {
  private final Provider<RegionDao> regionDaoProvider;

  private RegionLocalDataSource_Factory(Provider<RegionDao> regionDaoProvider) {
    this.regionDaoProvider = regionDaoProvider;
  }

  @Override
  public RegionLocalDataSource get() {
    // Every call builds a new RegionLocalDataSource; this class keeps no instance between calls.
    return newInstance(regionDaoProvider.get());
  }

  public static RegionLocalDataSource_Factory create(Provider<RegionDao> regionDaoProvider) {
    return new RegionLocalDataSource_Factory(regionDaoProvider);
  }

  public static RegionLocalDataSource newInstance(RegionDao regionDao) {
    return new RegionLocalDataSource(regionDao);
  }
}
