/*
 * Fills the injectable fields of an OverlayActivity: injectMembers asks the stored provider for a
 * DispatchingAndroidInjector and hands it to the static setter, which writes it into the
 * activity's androidInjector field.
 */
package net.daum.android.daum.browser.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OverlayActivity_MembersInjector implements MembersInjector<OverlayActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public OverlayActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<OverlayActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new OverlayActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(OverlayActivity instance) {
    // The provider is queried on every injection, so what each activity receives depends on how
    // that provider is scoped.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(
      OverlayActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
