package net.daum.android.daum.home.viewmodel;

import a2.d_2;

import cj.a_2;

/**
 * The factory holds no state, so create() always returns the one instance in InstanceHolder. The
 * holder is initialized only on first use.
 */
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get() and create().get() both give the same constant key from KeyModule.
   */
  public static String provide() {
    String key = HomeViewModel_HiltModules.KeyModule.provide();
    d_2.l(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
