/*
 * Entry point installed in FragmentComponent; Hilt_HomeLiveMiniFragment casts its component to it
 * and calls injectHomeLiveMiniFragment once on attach.
 */
package net.daum.android.daum.home.live;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HomeLiveMiniFragment.class
)
public interface HomeLiveMiniFragment_GeneratedInjector {
  void injectHomeLiveMiniFragment(HomeLiveMiniFragment homeLiveMiniFragment);
}
