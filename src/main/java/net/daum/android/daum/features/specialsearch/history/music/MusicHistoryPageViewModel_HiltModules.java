package net.daum.android.daum.features.specialsearch.history.music;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MusicHistoryPageViewModel.class
)
public final class MusicHistoryPageViewModel_HiltModules {
  /**
   * Installed in the singleton component, so this key module is app-wide rather than tied to one
   * ViewModel.
   */
  @Module
  @InstallIn({SingletonComponent.class})
  public static final class KeyModule {
  }

  /**
   * Installed per ViewModel component. It declares no bindings.
   */
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }
}
