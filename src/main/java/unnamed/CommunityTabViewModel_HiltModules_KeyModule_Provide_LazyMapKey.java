/*
 * Names CommunityTabViewModel as a string for KeyModule's lazy key-set entry, next to an
 * unassigned field of that type annotated KeepFieldType.
 */
package unnamed;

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
public final class CommunityTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CommunityTabViewModel keepFieldType;

  public static String lazyClassKeyName = "unnamed.CommunityTabViewModel";
}
