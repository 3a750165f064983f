package net.daum.android.daum.features.specialsearch.history.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MusicHistoryPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  /**
   * The static block runs once, when InstanceHolder is first initialized.
   */
  public static final class InstanceHolder {
    static {
      new MusicHistoryPageViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
