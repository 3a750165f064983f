/*
 * Hilt entry point installed in the fragment component and tied to MusicHistoryFragment, declaring
 * one inject method with no parameters.
 */
package net.daum.android.daum.specialsearch.history.music;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MusicHistoryFragment.class
)
public interface MusicHistoryFragment_GeneratedInjector {
  void inject();
}
