package net.daum.android.daum.core.ui.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Always supplies Boolean.TRUE, a marker value with no other content.
    return Boolean.TRUE;
  }

  /**
   * The static initializer builds one instance when this holder class is first loaded.
   */
  public static final class InstanceHolder {
    static {
      new BaseViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
