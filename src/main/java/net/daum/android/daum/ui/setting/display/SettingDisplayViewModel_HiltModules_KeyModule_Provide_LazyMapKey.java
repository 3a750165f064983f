/*
 * Declares, beside a static field typed SettingDisplayViewModel, a public static string with that
 * class's fully qualified name, so the string and the class it spells out are kept side by side.
 */
package net.daum.android.daum.ui.setting.display;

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
public final class SettingDisplayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SettingDisplayViewModel keepFieldType;

  public static String lazyClassKeyName = "net.daum.android.daum.ui.setting.display.SettingDisplayViewModel";
}
