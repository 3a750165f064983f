/*
 * Pairs a static string holding SettingLabViewModel's fully qualified name, package included, with
 * a static field of that type, so the string and the class it names are declared together.
 */
package net.daum.android.daum.ui.setting.lab;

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
public final class SettingLabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SettingLabViewModel keepFieldType;

  public static String lazyClassKeyName = "net.daum.android.daum.ui.setting.lab.SettingLabViewModel";
}
