/*
 * Wraps KeyModule's constant true as a factory. create returns one stateless shared instance, and
 * get boxes the boolean that provide forwards from KeyModule.
 */
package net.daum.android.daum.specialsearch.voice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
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
public final class VoiceRecoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VoiceRecoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VoiceRecoViewModel_HiltModules.KeyModule.provide();
  }

  // The holder idiom builds the shared factory on first access to INSTANCE, and JVM class
  // initialization makes that happen only once.
  private static final class InstanceHolder {
    static final VoiceRecoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoiceRecoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
