/*
 * Entry point installed in FragmentComponent: the component implements injectBookmarkListFragment,
 * which fills the given BookmarkListFragment's injected members from fragment-level bindings.
 */
package net.daum.android.daum.features.bookmark.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookmarkListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BookmarkListFragment_GeneratedInjector {
  void injectBookmarkListFragment(BookmarkListFragment bookmarkListFragment);
}
