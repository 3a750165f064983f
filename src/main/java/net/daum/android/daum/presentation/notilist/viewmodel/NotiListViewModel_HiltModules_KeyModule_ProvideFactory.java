/*
 * Exposes the NotiListViewModel key string through a Dagger Factory: get delegates to the static
 * provide, which reads KeyModule.provide and checks it for null, and create returns one shared
 * factory instance.
 */
package net.daum.android.daum.presentation.notilist.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;


public final class NotiListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotiListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The shared instance lives in InstanceHolder, so it is built when that holder class is first
    // initialized, without locking.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the KeyModule string unchanged after passing it to Preconditions.checkNotNullFromProvides.
   */
  public static String provide() {
    String key = NotiListViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final NotiListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotiListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
