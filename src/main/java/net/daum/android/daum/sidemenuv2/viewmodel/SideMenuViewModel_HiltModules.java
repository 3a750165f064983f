package net.daum.android.daum.sidemenuv2.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for SideMenuViewModel, installed in ActivityRetainedComponent, which outlives
 * configuration changes.
 */
@OriginatingElement(
    topLevelClass = SideMenuViewModel.class
)
public final class SideMenuViewModel_HiltModules {
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
  }
}
