/*
 * Implements the raw Dagger Factory interface, so get() is typed as Object. It is annotated as
 * Dagger-generated, with empty scope and qualifier metadata and the listed warning suppressions.
 */
package net.daum.android.daum.data.datasource.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class RegionRemoteDataSource_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
