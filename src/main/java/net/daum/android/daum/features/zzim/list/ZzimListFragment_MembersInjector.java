package net.daum.android.daum.features.zzim.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ZzimListFragment_MembersInjector implements MembersInjector<ZzimListFragment> {
  public ZzimListFragment_MembersInjector() {
  }

  /**
   * Empty body: no field of the fragment is set here, so calling it changes nothing.
   */
  @Override
  public void injectMembers(ZzimListFragment instance) {
  }
}
