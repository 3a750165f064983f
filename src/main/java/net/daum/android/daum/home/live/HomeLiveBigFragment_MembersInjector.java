/*
 * MembersInjector for HomeLiveBigFragment whose injectMembers leaves the given instance unchanged.
 */
package net.daum.android.daum.home.live;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeLiveBigFragment_MembersInjector implements MembersInjector<HomeLiveBigFragment> {
  @Override
  public void injectMembers(HomeLiveBigFragment instance) {
  }
}
