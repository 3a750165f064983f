package unnamed;

import androidx.lifecycle.ViewModel;

public final class CommunityTabViewModel_HiltModules {
  private CommunityTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CommunityTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // CommunityTabViewModel's fully qualified class name: it changes if the class is moved.
      return "unnamed.CommunityTabViewModel";
    }
  }
}
