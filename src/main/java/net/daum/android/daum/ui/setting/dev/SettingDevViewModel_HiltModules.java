/*
 * Two Hilt modules tied by OriginatingElement to SettingDevViewModel: BindsModule is installed in
 * the ViewModel component, KeyModule in the activity-retained component, and neither declares
 * bindings.
 */
package net.daum.android.daum.ui.setting.dev;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SettingDevViewModel.class
)
public final class SettingDevViewModel_HiltModules  {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
