/*
 * Sets the navigation field of a ZzimListFragment. create wraps a single provider, and
 * injectMembers takes one ZzimListNavigation from it and hands it to injectNavigation, which
 * writes the field directly.
 */
package net.daum.android.daum.features.zzim.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ZzimListFragment_MembersInjector implements MembersInjector<ZzimListFragment> {
  private final Provider<ZzimListNavigation> navigationProvider;

  private ZzimListFragment_MembersInjector(Provider<ZzimListNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public void injectMembers(ZzimListFragment instance) {
    // The provider is queried on each injection, so whether two fragments share one navigation
    // object depends on how that binding is scoped.
    injectNavigation(instance, navigationProvider.get());
  }

  public static MembersInjector<ZzimListFragment> create(
      Provider<ZzimListNavigation> navigationProvider) {
    return new ZzimListFragment_MembersInjector(navigationProvider);
  }

  @InjectedFieldSignature("net.daum.android.daum.features.zzim.list.ZzimListFragment.navigation")
  public static void injectNavigation(ZzimListFragment instance, ZzimListNavigation navigation) {
    instance.navigation = navigation;
  }
}
