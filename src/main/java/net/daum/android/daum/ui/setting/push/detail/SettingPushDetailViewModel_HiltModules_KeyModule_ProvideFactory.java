package net.daum.android.daum.ui.setting.push.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provider for the key module. get() always returns Boolean.TRUE, with no inputs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingPushDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  /**
   * Holder idiom: INSTANCE is built on first use of InstanceHolder and then shared.
   */
  public static final class InstanceHolder {
    private static final SettingPushDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingPushDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
