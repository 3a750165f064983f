package unnamed;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;


/**
 * Holds no state, so create() always returns the single instance. InstanceHolder defers creating
 * it until first use.
 */
public final class CommunityTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommunityTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get() and provide() return the same KeyModule string.
   */
  public static String provide() {
    String key = CommunityTabViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final CommunityTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunityTabViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
