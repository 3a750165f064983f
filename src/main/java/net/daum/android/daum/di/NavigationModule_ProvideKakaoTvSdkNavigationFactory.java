package net.daum.android.daum.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import net.daum.android.daum.navigation.DaumNavigation;
import net.daum.android.daum.util.KakaoTVSdkUtils;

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
public final class NavigationModule_ProvideKakaoTvSdkNavigationFactory implements Factory<KakaoTVSdkUtils.KakaoTvSdkNavigation> {
  private final NavigationModule module;

  private final Provider<DaumNavigation> navigationProvider;

  private NavigationModule_ProvideKakaoTvSdkNavigationFactory(NavigationModule module,
      Provider<DaumNavigation> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public KakaoTVSdkUtils.KakaoTvSdkNavigation get() {
    return provideKakaoTvSdkNavigation(module, navigationProvider.get());
  }

  public static NavigationModule_ProvideKakaoTvSdkNavigationFactory create(NavigationModule module,
      Provider<DaumNavigation> navigationProvider) {
    return new NavigationModule_ProvideKakaoTvSdkNavigationFactory(module, navigationProvider);
  }

  public static KakaoTVSdkUtils.KakaoTvSdkNavigation provideKakaoTvSdkNavigation(
      NavigationModule instance, DaumNavigation navigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideKakaoTvSdkNavigation(navigation));
  }
}
