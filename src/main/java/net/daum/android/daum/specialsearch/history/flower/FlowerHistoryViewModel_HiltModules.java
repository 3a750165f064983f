/*
 * Holds two Hilt modules tied by OriginatingElement to FlowerHistoryViewModel: BindsModule goes
 * into the ViewModel component, KeyModule into the activity-retained component, and both are empty
 * of bindings.
 */
package net.daum.android.daum.specialsearch.history.flower;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = FlowerHistoryViewModel.class
)
public final class FlowerHistoryViewModel_HiltModules  {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
