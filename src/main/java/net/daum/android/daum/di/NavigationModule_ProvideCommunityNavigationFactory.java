package net.daum.android.daum.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import net.daum.android.daum.navigation.DaumNavigation;
import unnamed.InternalProvider;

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
public final class NavigationModule_ProvideCommunityNavigationFactory implements Factory<InternalProvider> {
  private final NavigationModule module;

  private final Provider<DaumNavigation> navigationProvider;

  private NavigationModule_ProvideCommunityNavigationFactory(NavigationModule module,
      Provider<DaumNavigation> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public InternalProvider get() {
    return provideCommunityNavigation(module, navigationProvider.get());
  }

  public static NavigationModule_ProvideCommunityNavigationFactory create(NavigationModule module,
      Provider<DaumNavigation> navigationProvider) {
    return new NavigationModule_ProvideCommunityNavigationFactory(module, navigationProvider);
  }

  public static InternalProvider provideCommunityNavigation(NavigationModule instance,
      DaumNavigation navigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityNavigation(navigation));
  }
}
