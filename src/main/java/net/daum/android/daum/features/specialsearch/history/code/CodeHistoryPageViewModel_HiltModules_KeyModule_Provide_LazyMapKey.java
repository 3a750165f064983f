/*
 * Stores the class-name string that keys KeyModule's key-set entry for CodeHistoryPageViewModel,
 * so the entry can be matched without loading the class. The typed static field keeps the class
 * referenced.
 */
package net.daum.android.daum.features.specialsearch.history.code;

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
public final class CodeHistoryPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CodeHistoryPageViewModel keepFieldType;

  public static String lazyClassKeyName = "net.daum.android.daum.features.specialsearch.history.code.CodeHistoryPageViewModel";
}
