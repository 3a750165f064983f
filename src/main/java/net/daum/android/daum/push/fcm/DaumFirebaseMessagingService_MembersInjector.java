/*
 * Sets the pushViewModel field of a DaumFirebaseMessagingService. create wraps a PushViewModel
 * provider, and injectMembers pulls one instance from it per call and passes it to the static
 * injectPushViewModel, which writes the field directly.
 */
package net.daum.android.daum.push.fcm;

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
public final class DaumFirebaseMessagingService_MembersInjector implements MembersInjector<DaumFirebaseMessagingService> {
  private final Provider<PushViewModel> pushViewModelProvider;

  private DaumFirebaseMessagingService_MembersInjector(
      Provider<PushViewModel> pushViewModelProvider) {
    this.pushViewModelProvider = pushViewModelProvider;
  }

  @Override
  public void injectMembers(DaumFirebaseMessagingService instance) {
    // The provider is asked again on each injection, so whether instances are shared depends on
    // its binding.
    injectPushViewModel(instance, pushViewModelProvider.get());
  }

  public static MembersInjector<DaumFirebaseMessagingService> create(
      Provider<PushViewModel> pushViewModelProvider) {
    return new DaumFirebaseMessagingService_MembersInjector(pushViewModelProvider);
  }

  @InjectedFieldSignature("net.daum.android.daum.push.fcm.DaumFirebaseMessagingService.pushViewModel")
  public static void injectPushViewModel(DaumFirebaseMessagingService instance,
      PushViewModel pushViewModel) {
    // Direct field write, so the field must stay non-private and visible within this package.
    instance.pushViewModel = pushViewModel;
  }
}
