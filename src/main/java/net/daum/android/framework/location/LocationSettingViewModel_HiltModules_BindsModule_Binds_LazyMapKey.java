/*
 * Holds the key name of a lazy class-keyed map entry for LocationSettingViewModel.
 */
package net.daum.android.framework.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Marks the string as a class name, so a shrinker that renames the class rewrites it.
 */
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
public final class LocationSettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Only its type matters: it keeps LocationSettingViewModel referenced.
  @KeepFieldType
  static LocationSettingViewModel keepFieldType;

  public static String lazyClassKeyName = "net.daum.android.framework.location.LocationSettingViewModel";
}
