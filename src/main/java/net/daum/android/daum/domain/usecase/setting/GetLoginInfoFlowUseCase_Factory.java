package net.daum.android.daum.domain.usecase.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GetLoginInfoFlowUseCase. The empty metadata records no qualifier and no
 * scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetLoginInfoFlowUseCase_Factory implements Factory<GetLoginInfoFlowUseCase> {
  @Override
  public GetLoginInfoFlowUseCase get() {
    throw null;
  }
}
