/*
 * Fills the androidInjector field of a SearchActivity from a Provider of
 * DispatchingAndroidInjector. The provider is held from construction, and each injectMembers call
 * takes a value from it and hands it to the static injectAndroidInjector, which does the
 * assignment.
 */
package net.daum.android.daum.search;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SearchActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Assigns without checks, so callers already holding an injector can use it alone.
   */
  public static void injectAndroidInjector(SearchActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
