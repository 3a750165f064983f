package net.daum.android.daum.features.zzim.taglist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Pairs an empty view model component module with an empty singleton component module.
 */
@OriginatingElement(
    topLevelClass = ZzimTagListViewModel.class
)
public final class ZzimTagListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
