/*
 * Entry point in Hilt's FragmentComponent; casting the fragment component to this type exposes
 * inject for filling AddressInputFragment's fields.
 */
package net.daum.android.daum.browser.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AddressInputFragment.class)
@GeneratedEntryPoint
public interface AddressInputFragment_GeneratedInjector {
  void inject(AddressInputFragment addressInputFragment);
}
