/*
 * Holds the binding of RegionSettingViewModel as a ViewModel and its string key, which is the view
 * model's fully qualified class name. None of these classes can be instantiated.
 */
package net.daum.android.daum.appwidget.weather.configure;

import androidx.lifecycle.ViewModel;

public final class RegionSettingViewModel_HiltModules {
  private RegionSettingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RegionSettingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "net.daum.android.daum.appwidget.weather.configure.RegionSettingViewModel";
    }
  }
}
