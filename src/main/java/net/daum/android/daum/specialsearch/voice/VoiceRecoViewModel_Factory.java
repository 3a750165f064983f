package net.daum.android.daum.specialsearch.voice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A raw Factory, so get() returns Object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoiceRecoViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
