package net.daum.android.daum.features.zzim.list;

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
public final class ZzimListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // This always returns the shared Boolean.TRUE constant, so every call yields the same object.
    return Boolean.TRUE;
  }

  // Loading this holder runs the static block once. That creates a factory that nothing keeps a
  // reference to.
  public static final class InstanceHolder {
    static {
      new ZzimListViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
