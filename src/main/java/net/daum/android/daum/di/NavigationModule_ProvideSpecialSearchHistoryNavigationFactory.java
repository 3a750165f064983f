package net.daum.android.daum.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import net.daum.android.daum.features.specialsearch.history.SpecialSearchHistoryNavigation;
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
public final class NavigationModule_ProvideSpecialSearchHistoryNavigationFactory implements Factory<SpecialSearchHistoryNavigation> {
  private final NavigationModule module;

  private final Provider<DaumNavigation> navigationProvider;

  private NavigationModule_ProvideSpecialSearchHistoryNavigationFactory(NavigationModule module,
      Provider<DaumNavigation> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public SpecialSearchHistoryNavigation get() {
    return provideSpecialSearchHistoryNavigation(module, navigationProvider.get());
  }

  public static NavigationModule_ProvideSpecialSearchHistoryNavigationFactory create(
      NavigationModule module, Provider<DaumNavigation> navigationProvider) {
    return new NavigationModule_ProvideSpecialSearchHistoryNavigationFactory(module, navigationProvider);
  }

  public static SpecialSearchHistoryNavigation provideSpecialSearchHistoryNavigation(
      NavigationModule instance, DaumNavigation navigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideSpecialSearchHistoryNavigation(navigation));
  }
}
