package net.daum.android.daum.features.zzim;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZzimFeature_Factory implements Factory<ZzimFeature> {
  @Override
  public final ZzimFeature get() {
    // Builds a fresh ZzimFeature on every call. Nothing is cached here.
    return new ZzimFeature();
  }

  public static final class InstanceHolder {
    static {
      new ZzimFeature_Factory();
    }
  }
}
