/*
 * Dagger factory class declared for GetLoginInfoUseCase, exposing only a get method with no create
 * or newInstance helpers.
 */
package net.daum.android.daum.domain.usecase.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetLoginInfoUseCase_Factory implements Factory<GetLoginInfoUseCase> {
  @Override
  public GetLoginInfoUseCase get() {
    throw null;
  }
}
