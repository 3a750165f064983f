/*
 * Declares a Hilt entry point in the fragment component whose method takes the fragment itself,
 * unlike the activity entry points, whose methods take no argument.
 */
package net.daum.android.daum.bookmark;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BookmarkEditFragment.class
)
public interface BookmarkEditFragment_GeneratedInjector {
  void injectBookmarkEditFragment(BookmarkEditFragment bookmarkEditFragment);
}
