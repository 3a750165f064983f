package net.daum.android.daum.domain.usecase.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for UpdateHomeTooltipUseCase. The empty metadata records no qualifier and no
 * scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateHomeTooltipUseCase_Factory implements Factory<UpdateHomeTooltipUseCase> {
  @Override
  public UpdateHomeTooltipUseCase get() {
    throw null;
  }
}
