/*
 * Names CsViewModel by a string so that Dagger's lazy class-key map can key it without loading the
 * class.
 */
package net.daum.android.daum.ui.cs;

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
public final class CsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Refers to the view model type only so that the type is kept.
  @KeepFieldType
  static CsViewModel keepFieldType;

  // Must equal the fully qualified class name; the shrinker rewrites it if the class is renamed.
  public static String lazyClassKeyName = "net.daum.android.daum.ui.cs.CsViewModel";
}
