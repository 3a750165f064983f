/*
 * Exposes the ZzimTagListViewModel key through the Provider interface. get and the static provide
 * both read the key from KeyModule and check that it is not null. create always returns the one
 * shared instance held by InstanceHolder.
 */
package net.daum.android.daum.presentation.zzim.taglist;

import dagger.internal.Provider;
import dagger.internal.Preconditions;


public final class ZzimTagListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static ZzimTagListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = ZzimTagListViewModel_HiltModules.KeyModule.provide();
    // Fails if the module method returns null. KeyModule returns a string literal, so with the
    // code shown the check always passes.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens on the first create call. This
     * makes the shared instance lazy without any locking.
     */
    private static final ZzimTagListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZzimTagListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ZzimTagListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
