/*
 * Holds MusicHistoryPageViewModel's class name as the string key of its key-set entry, so the
 * entry can be matched without loading the class. The typed static field keeps the class
 * referenced.
 */
package net.daum.android.daum.features.specialsearch.history.music;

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
public final class MusicHistoryPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MusicHistoryPageViewModel keepFieldType;

  public static String lazyClassKeyName = "net.daum.android.daum.features.specialsearch.history.music.MusicHistoryPageViewModel";
}
