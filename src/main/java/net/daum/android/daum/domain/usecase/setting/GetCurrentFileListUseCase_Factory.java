package net.daum.android.daum.domain.usecase.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped and unqualified binding, so nothing is cached between requests.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCurrentFileListUseCase_Factory implements Factory<GetCurrentFileListUseCase> {
  /**
   * Every call builds a fresh GetCurrentFileListUseCase.
   */
  @Override
  public GetCurrentFileListUseCase get() {
    return new GetCurrentFileListUseCase();
  }

  /**
   * The JVM runs this static block once, on first use of the holder.
   */
  public static final class InstanceHolder {
    static {
      new GetCurrentFileListUseCase_Factory();
    }
  }
}
