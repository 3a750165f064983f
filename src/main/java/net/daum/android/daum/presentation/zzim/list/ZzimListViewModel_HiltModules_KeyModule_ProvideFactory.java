package net.daum.android.daum.presentation.zzim.list;

import a2.d_2;

import cj.a_2;

/**
 * Stateless, so create() always returns the single InstanceHolder instance. The holder is loaded
 * lazily on first access.
 */
public final class ZzimListViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ZzimListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the KeyModule string after passing it to d_2.l.
   */
  public static String provide() {
    String key = ZzimListViewModel_HiltModules.KeyModule.provide();
    d_2.l(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ZzimListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZzimListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
