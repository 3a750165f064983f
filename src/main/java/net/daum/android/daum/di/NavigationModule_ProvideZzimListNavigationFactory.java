package net.daum.android.daum.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import net.daum.android.daum.features.zzim.list.ZzimListNavigation;
import net.daum.android.daum.navigation.DaumNavigation;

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
public final class NavigationModule_ProvideZzimListNavigationFactory implements Factory<ZzimListNavigation> {
  private final NavigationModule module;

  private final Provider<DaumNavigation> navigationProvider;

  private NavigationModule_ProvideZzimListNavigationFactory(NavigationModule module,
      Provider<DaumNavigation> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ZzimListNavigation get() {
    return provideZzimListNavigation(module, navigationProvider.get());
  }

  public static NavigationModule_ProvideZzimListNavigationFactory create(NavigationModule module,
      Provider<DaumNavigation> navigationProvider) {
    return new NavigationModule_ProvideZzimListNavigationFactory(module, navigationProvider);
  }

  public static ZzimListNavigation provideZzimListNavigation(NavigationModule instance,
      DaumNavigation navigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideZzimListNavigation(navigation));
  }
}
