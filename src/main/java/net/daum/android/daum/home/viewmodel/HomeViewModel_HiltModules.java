/*
 * Declares how HomeViewModel is bound as a ViewModel and supplies its fully qualified class name
 * as the key string that the matching key factory returns.
 */
package net.daum.android.daum.home.viewmodel;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must spell HomeViewModel's package and class exactly, since the key factory passes it on
      // unchanged.
      return "net.daum.android.daum.home.viewmodel.HomeViewModel";
    }
  }
}
