package net.daum.android.daum.features.bookmark.folderedit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import javax.annotation.processing.Generated;

@IdentifierNameString
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class BookmarkFolderEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BookmarkFolderEditViewModel keepFieldType;

  public static String lazyClassKeyName = "net.daum.android.daum.features.bookmark.folderedit.BookmarkFolderEditViewModel";
}
