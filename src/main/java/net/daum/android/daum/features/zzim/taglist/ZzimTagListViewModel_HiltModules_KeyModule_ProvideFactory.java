package net.daum.android.daum.features.zzim.taglist;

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
    "KotlinInternalInJava"
})
public final class ZzimTagListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // This always returns the same shared Boolean.TRUE constant.
    return Boolean.TRUE;
  }

  // Class loading runs the static block once. The factory it creates is discarded.
  public static final class InstanceHolder {
    static {
      new ZzimTagListViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
