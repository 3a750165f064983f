/*
 * Entry point installed in FragmentComponent; Hilt_HomeLiveBigFragment casts its component to it
 * and calls injectHomeLiveBigFragment once on attach.
 */
package net.daum.android.daum.home.live;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HomeLiveBigFragment.class
)
public interface HomeLiveBigFragment_GeneratedInjector {
  void injectHomeLiveBigFragment(HomeLiveBigFragment homeLiveBigFragment);
}
