package net.daum.android.daum.ui.viewer;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt module pair for WebViewerViewModel. Both nested modules are empty and declare no bindings.
 */
@OriginatingElement(
    topLevelClass = WebViewerViewModel.class
)
public final class WebViewerViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * This module is installed in ActivityRetainedComponent, one level apart from BindsModule's
   * ViewModelComponent.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
