package net.daum.android.daum.presentation.notilist.viewmodel;

import a2.d_2;

import cj.a_2;

/**
 * Stateless, so create() always returns the single InstanceHolder instance.
 */
public final class NotiListViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotiListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the KeyModule string unchanged after passing it to d_2.l.
   */
  public static String provide() {
    String key = NotiListViewModel_HiltModules.KeyModule.provide();
    d_2.l(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final NotiListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotiListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
