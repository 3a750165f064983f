package net.daum.android.daum.specialsearch.flower;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the Hilt modules for FlowerSearchViewModel.
 */
@OriginatingElement(
    topLevelClass = FlowerSearchViewModel.class
)
public final class FlowerSearchViewModel_HiltModules {
  /**
   * Empty, so it adds no bindings to ActivityRetainedComponent.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Empty module in ViewModelComponent; its provider is the separate KeyModule_ProvideFactory
   * class.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
