package net.daum.android.daum.features.zzim.tagedit;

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
public final class ZzimTagEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // This always returns the shared Boolean.TRUE constant, identical on every call.
    return Boolean.TRUE;
  }

  // The static block runs once when this holder class loads, creating one factory that is not
  // stored.
  public static final class InstanceHolder {
    static {
      new ZzimTagEditViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
