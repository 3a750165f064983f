/*
 * Keeps the string key that the BindsModule's @LazyClassKey entry for BookmarkFolderViewModel uses
 * in the ViewModel map.
 */
package net.daum.android.daum.features.bookmark.folder;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class BookmarkFolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BookmarkFolderViewModel keepFieldType;

  // Has to match BookmarkFolderViewModel's fully qualified name, or a lookup by class name finds
  // no entry.
  public static String lazyClassKeyName = "net.daum.android.daum.features.bookmark.folder.BookmarkFolderViewModel";
}
