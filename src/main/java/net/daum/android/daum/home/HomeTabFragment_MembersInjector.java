package net.daum.android.daum.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * injectMembers leaves the instance unchanged, however often it is called.
 */
@QualifierMetadata
@DaggerGenerated
public final class HomeTabFragment_MembersInjector implements MembersInjector<HomeTabFragment> {
  @Override
  public void injectMembers(HomeTabFragment instance) {
  }
}
