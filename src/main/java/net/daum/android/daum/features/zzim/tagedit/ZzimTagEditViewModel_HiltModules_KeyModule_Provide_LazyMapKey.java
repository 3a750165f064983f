/*
 * Gives ZzimTagEditViewModel a string key, its full class name, so a map keyed by class can hold
 * it without the class being loaded to build the key.
 */
package net.daum.android.daum.features.zzim.tagedit;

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
public final class ZzimTagEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // The declared type keeps the class from being removed while the string below is its only
  // reference.
  @KeepFieldType
  static ZzimTagEditViewModel keepFieldType;

  // Must equal the class's full name; the class annotation lets a shrinker rewrite this string
  // when it renames the class.
  public static String lazyClassKeyName = "net.daum.android.daum.features.zzim.tagedit.ZzimTagEditViewModel";
}
