/*
 * Injects a SpecialSearchHistoryActivity with a DispatchingAndroidInjector. A Provider is kept
 * from construction; injectMembers reads it on each call and hands the result to the static
 * injectAndroidInjector, which stores it in the activity's androidInjector field.
 */
package net.daum.android.daum.specialsearch.history;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SpecialSearchHistoryActivity_MembersInjector implements MembersInjector<SpecialSearchHistoryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SpecialSearchHistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SpecialSearchHistoryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SpecialSearchHistoryActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SpecialSearchHistoryActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Performs only the assignment with no null check, so a null injector is stored as given.
   */
  public static void injectAndroidInjector(SpecialSearchHistoryActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
