/*
 * A raw Dagger Factory whose get() returns a fixed string key naming the view model class. It also
 * has a holder class that keeps a single instance of the factory.
 */
package net.daum.android.daum.ui.bookmark.folder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarkFolderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Equals this package name joined by a dot with BookmarkFolderViewModel.
    return "net.daum.android.daum.ui.bookmark.folder.BookmarkFolderViewModel";
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, under Java's lazy class initialization.
     */
    private static final BookmarkFolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookmarkFolderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
