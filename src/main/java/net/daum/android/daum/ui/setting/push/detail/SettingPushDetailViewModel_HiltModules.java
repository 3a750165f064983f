package net.daum.android.daum.ui.setting.push.detail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt module pair for SettingPushDetailViewModel. Both nested modules are empty, so they declare
 * no bindings here.
 */
@OriginatingElement(
    topLevelClass = SettingPushDetailViewModel.class
)
public final class SettingPushDetailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * This module is installed in ActivityRetainedComponent, not in ViewModelComponent like
   * BindsModule.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
