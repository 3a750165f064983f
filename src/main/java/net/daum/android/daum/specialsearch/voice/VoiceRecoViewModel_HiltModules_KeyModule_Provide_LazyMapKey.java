/*
 * Holds the string key that Dagger's lazy class-key map uses for VoiceRecoViewModel.
 */
package net.daum.android.daum.specialsearch.voice;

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
public final class VoiceRecoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Present only so that the VoiceRecoViewModel type is retained.
  @KeepFieldType
  static VoiceRecoViewModel keepFieldType;

  // Same name as the Binds key; the shrinker rewrites it whenever the class is renamed.
  public static String lazyClassKeyName = "net.daum.android.daum.specialsearch.voice.VoiceRecoViewModel";
}
