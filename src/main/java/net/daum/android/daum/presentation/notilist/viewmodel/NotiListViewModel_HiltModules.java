/*
 * Binds NotiListViewModel as a ViewModel and supplies its fully qualified class name as the key
 * string that the matching key factory reads and returns.
 */
package net.daum.android.daum.presentation.notilist.viewmodel;

import androidx.lifecycle.ViewModel;

public final class NotiListViewModel_HiltModules {
  private NotiListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NotiListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "net.daum.android.daum.presentation.notilist.viewmodel.NotiListViewModel";
    }
  }
}
