/*
 * Injects the androidInjector field of a FlexibleSearchActivity. create is a static factory equal
 * to calling the constructor; both keep a Provider of DispatchingAndroidInjector, which
 * injectMembers reads once per call before delegating the assignment to the static
 * injectAndroidInjector.
 */
package net.daum.android.daum.specialsearch;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FlexibleSearchActivity_MembersInjector implements MembersInjector<FlexibleSearchActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public FlexibleSearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<FlexibleSearchActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new FlexibleSearchActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(FlexibleSearchActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(FlexibleSearchActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // The field is written in place, so it must be reachable from this package, not private.
    instance.androidInjector = androidInjector;
  }
}
