package net.daum.android.daum.core.ui.initialization;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Both nested modules are installed in ActivityRetainedComponent and declare no bindings of their
 * own.
 */
@OriginatingElement(
    topLevelClass = InitializationViewModel.class
)
public final class InitializationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
