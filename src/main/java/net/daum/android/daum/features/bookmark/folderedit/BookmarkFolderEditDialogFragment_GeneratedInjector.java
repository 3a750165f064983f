/*
 * Entry point installed in FragmentComponent; the component implements it, and calling its one
 * method fills the given dialog fragment's injected members from fragment-level bindings.
 */
package net.daum.android.daum.features.bookmark.folderedit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookmarkFolderEditDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BookmarkFolderEditDialogFragment_GeneratedInjector {
  void injectBookmarkFolderEditDialogFragment(
      BookmarkFolderEditDialogFragment bookmarkFolderEditDialogFragment);
}
