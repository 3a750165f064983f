/*
 * Exposes KeyModule.provide, which returns true, as a Factory<Boolean> for
 * MusicHistoryPageViewModel's key-set entry. get boxes the result of provide. create always
 * returns the same instance, which lives in a nested holder class.
 */
package net.daum.android.daum.features.specialsearch.history.music;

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
public final class MusicHistoryPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MusicHistoryPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicHistoryPageViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on the first read of INSTANCE. The JVM runs that
  // initialization once, so the factory is created lazily without explicit locking.
  private static final class InstanceHolder {
    static final MusicHistoryPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicHistoryPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
