/*
 * Dagger MembersInjector implementation for AddressInputFragment, marked with Dagger's qualifier
 * metadata; it declares no provider fields and no factory method.
 */
package net.daum.android.daum.browser.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddressInputFragment_MembersInjector implements MembersInjector<AddressInputFragment> {
  @Override
  public void injectMembers(AddressInputFragment instance) {
    throw null;
  }
}
