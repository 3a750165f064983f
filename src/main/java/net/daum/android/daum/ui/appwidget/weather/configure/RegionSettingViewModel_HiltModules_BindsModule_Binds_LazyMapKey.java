/*
 * Names RegionSettingViewModel by a string so that Dagger's lazy class-key map can key it without
 * loading the class.
 */
package net.daum.android.daum.ui.appwidget.weather.configure;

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
public final class RegionSettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Refers to the view model type only so that the type is kept.
  @KeepFieldType
  static RegionSettingViewModel keepFieldType;

  // Must equal the class's fully qualified name; the annotation above lets the code shrinker
  // rewrite it on renaming.
  public static String lazyClassKeyName = "net.daum.android.daum.ui.appwidget.weather.configure.RegionSettingViewModel";
}
