/*
 * Binds ZzimListViewModel as a ViewModel and supplies its fully qualified class name as the key
 * string that the matching key factory returns.
 */
package net.daum.android.daum.presentation.zzim.list;

import androidx.lifecycle.ViewModel;

public final class ZzimListViewModel_HiltModules {
  private ZzimListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ZzimListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "net.daum.android.daum.presentation.zzim.list.ZzimListViewModel";
    }
  }
}
