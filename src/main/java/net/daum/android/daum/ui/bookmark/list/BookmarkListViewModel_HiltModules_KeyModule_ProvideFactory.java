/*
 * A raw Dagger Factory whose get() returns a constant string key naming the view model class. It
 * also has a holder class that keeps one shared instance.
 */
package net.daum.android.daum.ui.bookmark.list;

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
public final class BookmarkListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Equals this package name joined by a dot with BookmarkListViewModel.
    return "net.daum.android.daum.ui.bookmark.list.BookmarkListViewModel";
  }

  public static final class InstanceHolder {
    /**
     * Created on the first initialization of InstanceHolder, under Java's lazy class loading.
     */
    private static final BookmarkListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookmarkListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
