/*
 * Holds the class-name string for the KeyModule's @LazyClassKey entry of BookmarkEditViewModel in
 * the ViewModel key set.
 */
package net.daum.android.daum.features.bookmark.edit;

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
public final class BookmarkEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a typed reference to BookmarkEditViewModel beside the string that names it.
  @KeepFieldType
  static BookmarkEditViewModel keepFieldType;

  public static String lazyClassKeyName = "net.daum.android.daum.features.bookmark.edit.BookmarkEditViewModel";
}
