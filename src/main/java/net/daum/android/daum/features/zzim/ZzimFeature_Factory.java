/*
 * Factory for ZzimFeature, which takes no dependencies. create returns one shared factory held in
 * a nested holder class. Each get calls newInstance, which builds a new ZzimFeature through its
 * no-argument constructor.
 */
package net.daum.android.daum.features.zzim;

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
public final class ZzimFeature_Factory implements Factory<ZzimFeature> {
  @Override
  public ZzimFeature get() {
    return newInstance();
  }

  public static ZzimFeature_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZzimFeature newInstance() {
    return new ZzimFeature();
  }

  // Initialized on the first create call; the JVM guarantees this runs only once.
  private static final class InstanceHolder {
    static final ZzimFeature_Factory INSTANCE = new ZzimFeature_Factory();
  }
}
