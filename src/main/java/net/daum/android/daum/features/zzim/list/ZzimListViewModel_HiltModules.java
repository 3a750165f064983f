package net.daum.android.daum.features.zzim.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * BindsModule is installed in the view model component and KeyModule in the singleton component.
 * Both declare nothing here.
 */
@OriginatingElement(
    topLevelClass = ZzimListViewModel.class
)
public final class ZzimListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
