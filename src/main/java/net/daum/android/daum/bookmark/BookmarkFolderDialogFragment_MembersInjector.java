/*
 * Implements MembersInjector for BookmarkFolderDialogFragment with an empty injectMembers, so
 * calling it leaves the fragment unchanged.
 */
package net.daum.android.daum.bookmark;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BookmarkFolderDialogFragment_MembersInjector implements MembersInjector<BookmarkFolderDialogFragment> {
  @Override
  public void injectMembers(BookmarkFolderDialogFragment instance) {
  }
}
