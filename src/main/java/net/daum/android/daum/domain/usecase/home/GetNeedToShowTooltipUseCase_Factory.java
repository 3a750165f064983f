package net.daum.android.daum.domain.usecase.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GetNeedToShowTooltipUseCase. The empty metadata records no qualifier and no
 * scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetNeedToShowTooltipUseCase_Factory implements Factory<GetNeedToShowTooltipUseCase> {
  @Override
  public GetNeedToShowTooltipUseCase get() {
    throw null;
  }
}
