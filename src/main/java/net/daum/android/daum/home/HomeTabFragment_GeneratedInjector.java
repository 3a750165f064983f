/*
 * Entry point installed in FragmentComponent; Hilt_HomeTabFragment casts its component to it and
 * calls injectHomeTabFragment once on attach.
 */
package net.daum.android.daum.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HomeTabFragment.class
)
public interface HomeTabFragment_GeneratedInjector {
  void injectHomeTabFragment(HomeTabFragment homeTabFragment);
}
