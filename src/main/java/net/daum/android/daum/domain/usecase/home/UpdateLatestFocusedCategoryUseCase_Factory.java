package net.daum.android.daum.domain.usecase.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for UpdateLatestFocusedCategoryUseCase. The empty metadata records no qualifier
 * and no scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateLatestFocusedCategoryUseCase_Factory implements Factory<UpdateLatestFocusedCategoryUseCase> {
  @Override
  public UpdateLatestFocusedCategoryUseCase get() {
    throw null;
  }
}
