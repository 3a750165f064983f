package net.daum.android.daum.ui.home;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * The binding lives in the per-ViewModel component, while the key is visible app-wide; both
 * modules declare no bindings here.
 */
@OriginatingElement(
    topLevelClass = HomeMainViewModel.class
)
public final class HomeMainViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
