/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * fills the members of a ZzimListFragment.
 */
package net.daum.android.daum.features.zzim.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ZzimListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ZzimListFragment_GeneratedInjector {
  void inject(ZzimListFragment zzimListFragment);
}
