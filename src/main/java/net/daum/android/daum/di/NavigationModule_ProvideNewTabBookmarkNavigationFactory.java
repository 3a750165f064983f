package net.daum.android.daum.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import net.daum.android.daum.browser.ui.fragment.NewTabBookmarkNavigation;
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
public final class NavigationModule_ProvideNewTabBookmarkNavigationFactory implements Factory<NewTabBookmarkNavigation> {
  private final NavigationModule module;

  private final Provider<DaumNavigation> navigationProvider;

  private NavigationModule_ProvideNewTabBookmarkNavigationFactory(NavigationModule module,
      Provider<DaumNavigation> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public NewTabBookmarkNavigation get() {
    return provideNewTabBookmarkNavigation(module, navigationProvider.get());
  }

  public static NavigationModule_ProvideNewTabBookmarkNavigationFactory create(
      NavigationModule module, Provider<DaumNavigation> navigationProvider) {
    return new NavigationModule_ProvideNewTabBookmarkNavigationFactory(module, navigationProvider);
  }

  public static NewTabBookmarkNavigation provideNewTabBookmarkNavigation(NavigationModule instance,
      DaumNavigation navigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewTabBookmarkNavigation(navigation));
  }
}
