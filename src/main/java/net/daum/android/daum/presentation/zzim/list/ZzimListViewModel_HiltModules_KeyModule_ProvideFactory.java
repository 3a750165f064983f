/*
 * Exposes the ZzimListViewModel key string through a Dagger Factory: get delegates to the static
 * provide, which reads KeyModule.provide and rejects null, while create always returns the same
 * factory instance.
 */
package net.daum.android.daum.presentation.zzim.list;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;


public final class ZzimListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ZzimListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The shared instance is held by InstanceHolder, so it is created when that class first
    // initializes, with no explicit locking.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the KeyModule string after passing it to Preconditions.checkNotNullFromProvides.
   */
  public static String provide() {
    String key = ZzimListViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ZzimListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZzimListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
