package net.daum.android.daum.presentation.zzim.list;

import a2.d_2;

import cj.a_2;

/**
 * Holds no state, so create() always returns the single instance. InstanceHolder defers creating
 * it until first use.
 */
public final class ZzimMenuMoreBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ZzimMenuMoreBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get() and provide() return the same KeyModule string.
   */
  public static String provide() {
    String key = ZzimMenuMoreBottomSheetViewModel_HiltModules.KeyModule.provide();
    d_2.l(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ZzimMenuMoreBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZzimMenuMoreBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
