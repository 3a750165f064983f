/*
 * Keeps SideMenuViewModel's full class name as a string, next to a static field of that type.
 */
package net.daum.android.daum.sidemenuv2.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Lets a code shrinker update the string when it renames the class.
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
public final class SideMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps SideMenuViewModel's type from being removed.
  @KeepFieldType
  static SideMenuViewModel keepFieldType;

  public static String lazyClassKeyName = "net.daum.android.daum.sidemenuv2.viewmodel.SideMenuViewModel";
}
