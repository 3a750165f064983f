/*
 * Sets NewTabBookmarkFragment's navigation field from a Dagger provider: create wraps the
 * provider, and injectMembers fetches one NewTabBookmarkNavigation per call and assigns it.
 */
package net.daum.android.daum.browser.ui.fragment;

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
public final class NewTabBookmarkFragment_MembersInjector implements MembersInjector<NewTabBookmarkFragment> {
  // Queried on every injectMembers call, so injecting the same fragment twice fetches from the
  // provider twice and overwrites the field.
  private final Provider<NewTabBookmarkNavigation> navigationProvider;

  private NewTabBookmarkFragment_MembersInjector(
      Provider<NewTabBookmarkNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public void injectMembers(NewTabBookmarkFragment instance) {
    injectNavigation(instance, navigationProvider.get());
  }

  public static MembersInjector<NewTabBookmarkFragment> create(
      Provider<NewTabBookmarkNavigation> navigationProvider) {
    return new NewTabBookmarkFragment_MembersInjector(navigationProvider);
  }

  @InjectedFieldSignature("net.daum.android.daum.browser.ui.fragment.NewTabBookmarkFragment.navigation")
  public static void injectNavigation(NewTabBookmarkFragment instance,
      NewTabBookmarkNavigation navigation) {
    // Direct field assignment, so navigation must stay non-private; the static form lets callers
    // inject a ready object without any provider.
    instance.navigation = navigation;
  }
}
