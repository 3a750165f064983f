/*
 * Holds FlowerHistoryPageViewModel's fully qualified name as the string key for a lazily keyed
 * class map, so the key can be matched without loading the class. The typed static field keeps the
 * class referenced.
 */
package net.daum.android.daum.features.specialsearch.history.flower;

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
public final class FlowerHistoryPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FlowerHistoryPageViewModel keepFieldType;

  public static String lazyClassKeyName = "net.daum.android.daum.features.specialsearch.history.flower.FlowerHistoryPageViewModel";
}
