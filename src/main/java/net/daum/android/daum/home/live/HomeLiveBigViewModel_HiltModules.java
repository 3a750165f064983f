/*
 * Groups two module classes whose originating element is HomeLiveBigViewModel: BindsModule,
 * installed in ViewModelComponent, and KeyModule, installed in ActivityRetainedComponent. Neither
 * declares bindings of its own.
 */
package net.daum.android.daum.home.live;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = HomeLiveBigViewModel.class
)
public final class HomeLiveBigViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
