/*
 * Hilt entry point installed in the fragment component and tied to FlowerHistoryFragment,
 * declaring a single inject method that takes no arguments.
 */
package net.daum.android.daum.specialsearch.history.flower;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FlowerHistoryFragment.class
)
public interface FlowerHistoryFragment_GeneratedInjector {
  void inject();
}
