/*
 * Dagger Factory whose get always returns Boolean.TRUE; InstanceHolder's static initializer
 * constructs one factory when that holder class is first initialized.
 */
package net.daum.android.daum.ui.setting.dev;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingDevViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static {
      new SettingDevViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
