package net.daum.android.daum.core.ui.initialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitializationViewModel_HiltModules_KeyModule_ProvideFactory implements
    Factory {
  @Override
  public final Object get() {
    // Always supplies Boolean.TRUE, a marker value with no other content.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static {
      new InitializationViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
