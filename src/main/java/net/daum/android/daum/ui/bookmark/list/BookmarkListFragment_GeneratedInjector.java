/*
 * A Hilt entry point installed in FragmentComponent. Hilt_BookmarkListFragment casts its component
 * to this interface and calls injectBookmarkListFragment once, on its first onAttach.
 */
package net.daum.android.daum.ui.bookmark.list;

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
  void injectBookmarkListFragment();
}
