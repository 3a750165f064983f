/*
 * Serves the HomeViewModel key string as a Dagger Factory: get and the static provide both read
 * KeyModule.provide, reject a null result through Preconditions and return the string, while
 * create hands out one shared instance.
 */
package net.daum.android.daum.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;


public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance is held by InstanceHolder, so it is built when that class is first initialized,
    // with no explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = HomeViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
