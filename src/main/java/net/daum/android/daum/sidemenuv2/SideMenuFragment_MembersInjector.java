package net.daum.android.daum.sidemenuv2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for SideMenuFragment; it fills fields of an instance that is already
 * built.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SideMenuFragment_MembersInjector implements MembersInjector<SideMenuFragment> {
  public SideMenuFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(SideMenuFragment instance) {
    throw null;
  }
}
