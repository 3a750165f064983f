package net.daum.android.daum.domain.usecase.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GetHistorySuggestUseCase. The empty metadata records no qualifier and no
 * scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetHistorySuggestUseCase_Factory implements Factory<GetHistorySuggestUseCase> {
  @Override
  public GetHistorySuggestUseCase get() {
    throw null;
  }
}
