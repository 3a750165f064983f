/*
 * Supplies DaumLoginSdk by calling LoginModule's provideDaumLoginSdk. create keeps the module, and
 * get calls the static helper with it on every request. The helper rejects a null result from the
 * module.
 */
package net.daum.android.daum.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.mf.login.DaumLoginSdk;

@ScopeMetadata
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
public final class LoginModule_ProvideDaumLoginSdkFactory implements Factory<DaumLoginSdk> {
  // This is the only state; it is set once in the constructor and read on each get.
  private final LoginModule module;

  private LoginModule_ProvideDaumLoginSdkFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public DaumLoginSdk get() {
    // Nothing is cached, so each call asks the module again, and whether the result is shared is
    // up to the module.
    return provideDaumLoginSdk(module);
  }

  public static LoginModule_ProvideDaumLoginSdkFactory create(LoginModule module) {
    return new LoginModule_ProvideDaumLoginSdkFactory(module);
  }

  // Also callable directly with any module instance, bypassing the factory object.
  public static DaumLoginSdk provideDaumLoginSdk(LoginModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of letting null reach the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDaumLoginSdk());
  }
}
