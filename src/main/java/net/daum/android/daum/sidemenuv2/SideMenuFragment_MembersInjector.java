/*
 * Fills SideMenuFragment's navigation field. create wraps a SideMenuNavigation provider, and
 * injectMembers asks it for a value each time and delegates to injectNavigation, which assigns the
 * field.
 */
package net.daum.android.daum.sidemenuv2;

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
public final class SideMenuFragment_MembersInjector implements MembersInjector<SideMenuFragment> {
  private final Provider<SideMenuNavigation> navigationProvider;

  private SideMenuFragment_MembersInjector(Provider<SideMenuNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public void injectMembers(SideMenuFragment instance) {
    // The provider is consulted on each injection, so a fragment recreated later gets whatever the
    // binding supplies at that moment.
    injectNavigation(instance, navigationProvider.get());
  }

  public static MembersInjector<SideMenuFragment> create(
      Provider<SideMenuNavigation> navigationProvider) {
    return new SideMenuFragment_MembersInjector(navigationProvider);
  }

  @InjectedFieldSignature("net.daum.android.daum.sidemenuv2.SideMenuFragment.navigation")
  public static void injectNavigation(SideMenuFragment instance, SideMenuNavigation navigation) {
    // Plain assignment with no null check; the field needs package-level or wider access.
    instance.navigation = navigation;
  }
}
