package net.daum.android.daum.features.specialsearch.history.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MusicHistoryPageViewModel_Factory implements Factory<MusicHistoryPageViewModel> {
  @Override
  public final MusicHistoryPageViewModel get() {
    throw null;
  }
}
