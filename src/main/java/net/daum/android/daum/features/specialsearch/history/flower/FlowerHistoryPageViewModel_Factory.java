package net.daum.android.daum.features.specialsearch.history.flower;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlowerHistoryPageViewModel_Factory implements Factory<FlowerHistoryPageViewModel> {
  @Override
  public final FlowerHistoryPageViewModel get() {
    throw null;
  }
}
