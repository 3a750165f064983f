package net.daum.android.daum.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  /**
   * Always returns the shared Boolean.TRUE constant, so every call yields the same instance.
   */
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static {
      new HomeTabViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
