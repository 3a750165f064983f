package net.daum.android.daum.specialsearch.flower;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A raw Factory, so callers receive Object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlowerSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Returns the shared Boolean.TRUE on every call and keeps no state, so one instance can serve
  // every caller.
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static {
      new FlowerSearchViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
