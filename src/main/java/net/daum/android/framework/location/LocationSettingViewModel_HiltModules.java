package net.daum.android.framework.location;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt module pair for LocationSettingViewModel. Both nested modules are empty and contribute no
 * bindings.
 */
@OriginatingElement(
    topLevelClass = LocationSettingViewModel.class
)
public final class LocationSettingViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * This module is installed in ActivityRetainedComponent, while BindsModule goes to
   * ViewModelComponent.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
