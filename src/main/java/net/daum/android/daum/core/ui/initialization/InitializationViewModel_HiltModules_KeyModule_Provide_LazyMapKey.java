/*
 * Holds InitializationViewModel's fully qualified name as a string key, with a typed field that
 * keeps the class referenced. It mirrors the BindsModule holder in this package.
 */
package net.daum.android.daum.core.ui.initialization;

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
public final class InitializationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // The field is never assigned; only its declared type InitializationViewModel matters.
  @KeepFieldType
  static InitializationViewModel keepFieldType;

  // This string must stay identical to the one in the BindsModule holder.
  public static String lazyClassKeyName = "net.daum.android.daum.core.ui.initialization.InitializationViewModel";
}
