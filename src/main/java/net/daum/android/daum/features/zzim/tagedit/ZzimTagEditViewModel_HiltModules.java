package net.daum.android.daum.features.zzim.tagedit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds an empty binding module for the view model component and an empty key module for the
 * singleton component.
 */
@OriginatingElement(
    topLevelClass = ZzimTagEditViewModel.class
)
public final class ZzimTagEditViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
