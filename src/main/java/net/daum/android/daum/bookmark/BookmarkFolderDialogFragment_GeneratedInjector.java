/*
 * Declares a fragment-component Hilt entry point; Hilt_BookmarkFolderDialogFragment passes itself
 * to its method on whichever of its onAttach overloads runs first.
 */
package net.daum.android.daum.bookmark;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BookmarkFolderDialogFragment.class
)
public interface BookmarkFolderDialogFragment_GeneratedInjector {
  void injectBookmarkFolderDialogFragment(
      BookmarkFolderDialogFragment bookmarkFolderDialogFragment);
}
