/*
 * Creates UserRepositoryImpl objects from a DaumLoginSdk and a CoroutineDispatcher. create()
 * stores a Provider for each. get() resolves both and calls newInstance(), which forwards them to
 * the constructor in that order. The metadata records the MainImmediateDispatcher qualifier and no
 * scope, so every get() yields a new repository.
 */
package net.daum.android.daum.core.data.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;
import net.daum.mf.login.DaumLoginSdk;

@ScopeMetadata
@QualifierMetadata("net.daum.android.daum.core.common.di.MainImmediateDispatcher")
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
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<DaumLoginSdk> loginSdkProvider;

  // Stored as a provider like the login SDK, so the dispatcher is looked up only when get() runs.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private UserRepositoryImpl_Factory(Provider<DaumLoginSdk> loginSdkProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.loginSdkProvider = loginSdkProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Arguments are evaluated left to right, so the login SDK is resolved before the dispatcher on
    // each call.
    return newInstance(loginSdkProvider.get(), dispatcherProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<DaumLoginSdk> loginSdkProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UserRepositoryImpl_Factory(loginSdkProvider, dispatcherProvider);
  }

  // Parameter order must match the constructor: login SDK first, then dispatcher.
  public static UserRepositoryImpl newInstance(DaumLoginSdk loginSdk,
      CoroutineDispatcher dispatcher) {
    return new UserRepositoryImpl(loginSdk, dispatcher);
  }
}
