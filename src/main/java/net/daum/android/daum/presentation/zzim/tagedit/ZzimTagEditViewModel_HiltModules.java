/*
 * Pairs the ZzimTagEditViewModel with a fixed string key, the class's full name, and an abstract
 * binding that exposes it as a ViewModel. Every class here has a private constructor, so none is
 * instantiated.
 */
package net.daum.android.daum.presentation.zzim.tagedit;

import androidx.lifecycle.ViewModel;

public final class ZzimTagEditViewModel_HiltModules {
  private ZzimTagEditViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ZzimTagEditViewModel vm);
  }
}
