/*
 * Gives a ZzimTagEditActivity its dispatching Android injector: the held provider is queried on
 * each injectMembers call and the result is assigned to the activity's androidInjector field.
 */
package net.daum.android.daum.presentation.zzim.tagedit;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ZzimTagEditActivity_MembersInjector implements MembersInjector<ZzimTagEditActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ZzimTagEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ZzimTagEditActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ZzimTagEditActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ZzimTagEditActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Direct field write with no null checks; calling it again replaces the earlier injector rather
   * than failing.
   */
  public static void injectAndroidInjector(ZzimTagEditActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
