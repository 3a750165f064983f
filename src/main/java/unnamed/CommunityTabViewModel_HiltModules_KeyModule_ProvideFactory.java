/*
 * Dagger factory for KeyModule's key-set entry. Both get and the static provide delegate to
 * KeyModule.provide, and create returns one shared instance.
 */
package unnamed;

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
public final class CommunityTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommunityTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // This static path returns the value without needing a factory instance.
  public static boolean provide() {
    return CommunityTabViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this nested class on the first read of INSTANCE, so the singleton is built
  // lazily and only once.
  private static final class InstanceHolder {
    static final CommunityTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunityTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
