package net.daum.android.framework.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provider for the key module. get() takes nothing and always yields Boolean.TRUE.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  /**
   * Holder idiom: INSTANCE is initialised on first reference to InstanceHolder and shared
   * afterwards.
   */
  public static final class InstanceHolder {
    private static final LocationSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
