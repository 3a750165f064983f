/*
 * Supplies a SettingMainActivity with its androidInjector field. The constructor stores a Provider
 * of DispatchingAndroidInjector; injectMembers asks that provider for a value on each call and
 * passes it to injectAndroidInjector, the static method that performs the plain field assignment.
 */
package net.daum.android.daum.setting;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingMainActivity_MembersInjector implements MembersInjector<SettingMainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SettingMainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SettingMainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SettingMainActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SettingMainActivity instance) {
    // The provider is queried here, at injection time, rather than when the injector is built.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(SettingMainActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
