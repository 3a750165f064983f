package net.daum.android.daum.specialsearch.voice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoiceRecoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Always returns the same Boolean.TRUE and reads no state.
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static {
      new VoiceRecoViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
