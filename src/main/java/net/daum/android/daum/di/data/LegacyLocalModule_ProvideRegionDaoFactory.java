/*
 * Supplies RegionDao from LegacyLocalModule, given a Context bound with the ApplicationContext
 * qualifier, as its QualifierMetadata records. get() pulls a Context from contextProvider and
 * hands it, with the module, to provideRegionDao, which calls the module and rejects a null
 * result.
 */
package net.daum.android.daum.di.data;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.data.datasource.local.RegionDao;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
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
public final class LegacyLocalModule_ProvideRegionDaoFactory implements Factory<RegionDao> {
  private final LegacyLocalModule module;

  // Read on each get(), not at construction, so the context is resolved only when a RegionDao is
  // requested.
  private final Provider<Context> contextProvider;

  private LegacyLocalModule_ProvideRegionDaoFactory(LegacyLocalModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegionDao get() {
    return provideRegionDao(module, contextProvider.get());
  }

  public static LegacyLocalModule_ProvideRegionDaoFactory create(LegacyLocalModule module,
      Provider<Context> contextProvider) {
    return new LegacyLocalModule_ProvideRegionDaoFactory(module, contextProvider);
  }

  // Also callable directly with a Context; a null return from the module throws
  // NullPointerException.
  public static RegionDao provideRegionDao(LegacyLocalModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegionDao(context));
  }
}
