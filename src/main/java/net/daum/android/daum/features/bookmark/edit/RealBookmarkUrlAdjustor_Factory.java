/*
 * Produces RealBookmarkUrlAdjustor objects through its no-argument constructor: create() returns
 * one shared factory, while get() builds a new adjustor on every call since nothing here caches
 * the result.
 */
package net.daum.android.daum.features.bookmark.edit;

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
public final class RealBookmarkUrlAdjustor_Factory implements Factory<RealBookmarkUrlAdjustor> {
  @Override
  public RealBookmarkUrlAdjustor get() {
    // No dependencies to resolve, so get() and newInstance() construct identically.
    return newInstance();
  }

  public static RealBookmarkUrlAdjustor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealBookmarkUrlAdjustor newInstance() {
    return new RealBookmarkUrlAdjustor();
  }

  private static final class InstanceHolder {
    static final RealBookmarkUrlAdjustor_Factory INSTANCE = new RealBookmarkUrlAdjustor_Factory();
  }
}
