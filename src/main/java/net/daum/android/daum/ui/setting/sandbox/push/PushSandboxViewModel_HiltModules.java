/*
 * Two Hilt modules tied by OriginatingElement to PushSandboxViewModel: BindsModule is installed in
 * the ViewModel component, KeyModule in the activity-retained component, and neither declares
 * bindings.
 */
package net.daum.android.daum.ui.setting.sandbox.push;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PushSandboxViewModel.class
)
public final class PushSandboxViewModel_HiltModules  {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
