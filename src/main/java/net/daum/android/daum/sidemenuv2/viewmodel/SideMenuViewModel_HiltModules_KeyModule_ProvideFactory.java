package net.daum.android.daum.sidemenuv2.viewmodel;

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
public final class SideMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Always returns the same Boolean.TRUE, so the factory keeps no state and any instance gives
    // the same answer.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static {
      new SideMenuViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
