/*
 * Raw Factory that answers every get call with Boolean.TRUE, the same marker value
 * KeyModule.provide returns for HomeTabViewModel.
 */
package net.daum.android.daum.home.live;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeLiveMiniViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static {
      new HomeLiveMiniViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
