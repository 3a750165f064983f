/*
 * MembersInjector for HomeLiveMiniFragment whose injectMembers leaves the given instance
 * unchanged.
 */
package net.daum.android.daum.home.live;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeLiveMiniFragment_MembersInjector implements MembersInjector<HomeLiveMiniFragment> {
  @Override
  public void injectMembers(HomeLiveMiniFragment instance) {
  }
}
