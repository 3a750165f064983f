package net.daum.android.daum.domain.usecase.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GetNotiBadgeCountUseCase. The empty metadata records no qualifier and no
 * scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetNotiBadgeCountUseCase_Factory implements Factory<GetNotiBadgeCountUseCase> {
  @Override
  public GetNotiBadgeCountUseCase get() {
    throw null;
  }
}
