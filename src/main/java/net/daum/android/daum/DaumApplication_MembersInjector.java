package net.daum.android.daum;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DaumApplication_MembersInjector implements MembersInjector<DaumApplication> {
  /**
   * DaumApplication declares no injected members, so there is nothing to set here.
   */
  @Override
  public void injectMembers(DaumApplication instance) {
  }
}
