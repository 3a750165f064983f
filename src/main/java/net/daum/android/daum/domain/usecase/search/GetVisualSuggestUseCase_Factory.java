/*
 * Dagger factory class declared for GetVisualSuggestUseCase, exposing only a get method with no
 * create or newInstance helpers.
 */
package net.daum.android.daum.domain.usecase.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetVisualSuggestUseCase_Factory implements Factory<GetVisualSuggestUseCase> {
  @Override
  public GetVisualSuggestUseCase get() {
    throw null;
  }
}
