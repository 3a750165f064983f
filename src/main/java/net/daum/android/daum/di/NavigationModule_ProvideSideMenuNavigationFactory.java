package net.daum.android.daum.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import net.daum.android.daum.navigation.DaumNavigation;
import net.daum.android.daum.sidemenuv2.SideMenuNavigation;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class NavigationModule_ProvideSideMenuNavigationFactory implements Factory<SideMenuNavigation> {
  private final NavigationModule module;

  private final Provider<DaumNavigation> navigationProvider;

  private NavigationModule_ProvideSideMenuNavigationFactory(NavigationModule module,
      Provider<DaumNavigation> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public SideMenuNavigation get() {
    return provideSideMenuNavigation(module, navigationProvider.get());
  }

  public static NavigationModule_ProvideSideMenuNavigationFactory create(NavigationModule module,
      Provider<DaumNavigation> navigationProvider) {
    return new NavigationModule_ProvideSideMenuNavigationFactory(module, navigationProvider);
  }

  public static SideMenuNavigation provideSideMenuNavigation(NavigationModule instance,
      DaumNavigation navigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideSideMenuNavigation(navigation));
  }
}
