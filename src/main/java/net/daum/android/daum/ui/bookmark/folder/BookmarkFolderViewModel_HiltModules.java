/*
 * Holds two empty Dagger modules tied to BookmarkFolderViewModel. BindsModule is installed in
 * ViewModelComponent and KeyModule in SingletonComponent, and neither declares any binding.
 */
package net.daum.android.daum.ui.bookmark.folder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = BookmarkFolderViewModel.class
)
public final class BookmarkFolderViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
