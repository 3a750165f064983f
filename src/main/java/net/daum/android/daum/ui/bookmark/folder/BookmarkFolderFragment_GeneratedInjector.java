/*
 * A Hilt entry point installed in FragmentComponent. Hilt_BookmarkFolderFragment casts its
 * component to this interface and calls injectBookmarkFolderFragment once, on its first onAttach.
 */
package net.daum.android.daum.ui.bookmark.folder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookmarkFolderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BookmarkFolderFragment_GeneratedInjector {
  void injectBookmarkFolderFragment();
}
