/*
 * Pairs a static string holding SettingAppInfoViewModel's fully qualified name, package included,
 * with a static field of that type, so the string and the class it names are declared together in
 * one place.
 */
package net.daum.android.daum.ui.setting.appinfo;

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
public final class SettingAppInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SettingAppInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "net.daum.android.daum.ui.setting.appinfo.SettingAppInfoViewModel";
}
