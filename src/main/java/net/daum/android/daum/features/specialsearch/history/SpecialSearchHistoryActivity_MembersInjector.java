/*
 * Fills the navigation member of SpecialSearchHistoryActivity from a provider. create wraps the
 * provider in an injector. injectMembers asks the provider for a value on each call and passes it
 * to injectNavigation, which writes the field directly, so the field must be reachable from this
 * package. injectNavigation can also be called on its own with a value the caller already has.
 */
package net.daum.android.daum.features.specialsearch.history;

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
public final class SpecialSearchHistoryActivity_MembersInjector implements MembersInjector<SpecialSearchHistoryActivity> {
  private final Provider<SpecialSearchHistoryNavigation> navigationProvider;

  private SpecialSearchHistoryActivity_MembersInjector(
      Provider<SpecialSearchHistoryNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public void injectMembers(SpecialSearchHistoryActivity instance) {
    // get() runs on every injectMembers call, so whether activities share one navigation depends
    // on the provider's scope.
    injectNavigation(instance, navigationProvider.get());
  }

  public static MembersInjector<SpecialSearchHistoryActivity> create(
      Provider<SpecialSearchHistoryNavigation> navigationProvider) {
    return new SpecialSearchHistoryActivity_MembersInjector(navigationProvider);
  }

  @InjectedFieldSignature("net.daum.android.daum.features.specialsearch.history.SpecialSearchHistoryActivity.navigation")
  public static void injectNavigation(SpecialSearchHistoryActivity instance,
      SpecialSearchHistoryNavigation navigation) {
    instance.navigation = navigation;
  }
}
