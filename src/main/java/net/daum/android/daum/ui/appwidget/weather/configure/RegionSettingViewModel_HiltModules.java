/*
 * Registers RegionSettingViewModel for Hilt's view-model lookup. BindsModule contributes the view
 * model to the ViewModel map of the view-model component. KeyModule contributes its lazy class key
 * to the key set of the activity-retained component. Both use the same key, so the binding and its
 * registration stay paired.
 */
package net.daum.android.daum.ui.appwidget.weather.configure;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = RegionSettingViewModel.class
)
public final class RegionSettingViewModel_HiltModules {
  private RegionSettingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RegionSettingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegionSettingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RegionSettingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Returns a fixed true because what matters is the presence of the class key in the set, not
      // the value.
      return true;
    }
  }
}
