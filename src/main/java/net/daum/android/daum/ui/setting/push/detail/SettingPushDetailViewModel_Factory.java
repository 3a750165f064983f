package net.daum.android.daum.ui.setting.push.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory Dagger registers for SettingPushDetailViewModel. It holds no fields, so no providers are
 * wired in.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingPushDetailViewModel_Factory implements Factory<SettingPushDetailViewModel> {
  @Override
  public SettingPushDetailViewModel get() {
    throw null;
  }
}
