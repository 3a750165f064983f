/*
 * Holds the class-name string that keys BindsModule's entry in the view model map, so the key can
 * be matched without loading the class. The static field of the view model's type keeps the class
 * referenced.
 */
package net.daum.android.daum.features.specialsearch.history;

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
public final class SpecialSearchHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SpecialSearchHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "net.daum.android.daum.features.specialsearch.history.SpecialSearchHistoryViewModel";
}
