/*
 * Entry point in the fragment-scoped Hilt component through which a MusicSearchFragment receives
 * its injected fields.
 */
package net.daum.android.daum.specialsearch.music;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MusicSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MusicSearchFragment_GeneratedInjector {
  /**
   * Sets the fragment's addMusicHistoryUseCase and networkManager fields, the two that
   * MusicSearchFragment_MembersInjector writes.
   */
  void inject(MusicSearchFragment musicSearchFragment);
}
