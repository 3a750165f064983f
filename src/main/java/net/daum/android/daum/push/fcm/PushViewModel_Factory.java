/*
 * Creates PushViewModel instances for Dagger from four providers: a PushNotification helper and
 * three push use cases. create stores the providers, get resolves every one of them on each call,
 * and newInstance passes the results to the constructor in a fixed order. newInstance can also be
 * called directly with ready objects, bypassing the providers.
 */
package net.daum.android.daum.push.fcm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.domain.push.EditUserPrivateNotificationUseCase;
import net.daum.android.daum.core.domain.push.ProcessPushNotificationUseCase;
import net.daum.android.daum.core.domain.push.SavePushProcessingHistoryUseCase;
import net.daum.android.daum.util.PushNotification;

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
public final class PushViewModel_Factory implements Factory<PushViewModel> {
  // Providers are kept rather than resolved values, so each get call can yield different
  // dependency objects, depending on their bindings.
  private final Provider<PushNotification> pushNotificationProvider;

  private final Provider<ProcessPushNotificationUseCase> processPushNotificationUseCaseProvider;

  private final Provider<EditUserPrivateNotificationUseCase> editUserPrivateNotificationUseCaseProvider;

  private final Provider<SavePushProcessingHistoryUseCase> savePushProcessingHistoryUseCaseProvider;

  // Private, so instances come only from create.
  private PushViewModel_Factory(Provider<PushNotification> pushNotificationProvider,
      Provider<ProcessPushNotificationUseCase> processPushNotificationUseCaseProvider,
      Provider<EditUserPrivateNotificationUseCase> editUserPrivateNotificationUseCaseProvider,
      Provider<SavePushProcessingHistoryUseCase> savePushProcessingHistoryUseCaseProvider) {
    this.pushNotificationProvider = pushNotificationProvider;
    this.processPushNotificationUseCaseProvider = processPushNotificationUseCaseProvider;
    this.editUserPrivateNotificationUseCaseProvider = editUserPrivateNotificationUseCaseProvider;
    this.savePushProcessingHistoryUseCaseProvider = savePushProcessingHistoryUseCaseProvider;
  }

  @Override
  public PushViewModel get() {
    // Resolution order matches the constructor's parameter order: notification helper, processing,
    // editing, then history; if a provider throws, the later ones are never asked.
    return newInstance(pushNotificationProvider.get(), processPushNotificationUseCaseProvider.get(), editUserPrivateNotificationUseCaseProvider.get(), savePushProcessingHistoryUseCaseProvider.get());
  }

  public static PushViewModel_Factory create(Provider<PushNotification> pushNotificationProvider,
      Provider<ProcessPushNotificationUseCase> processPushNotificationUseCaseProvider,
      Provider<EditUserPrivateNotificationUseCase> editUserPrivateNotificationUseCaseProvider,
      Provider<SavePushProcessingHistoryUseCase> savePushProcessingHistoryUseCaseProvider) {
    return new PushViewModel_Factory(pushNotificationProvider, processPushNotificationUseCaseProvider, editUserPrivateNotificationUseCaseProvider, savePushProcessingHistoryUseCaseProvider);
  }

  public static PushViewModel newInstance(PushNotification pushNotification,
      ProcessPushNotificationUseCase processPushNotificationUseCase,
      EditUserPrivateNotificationUseCase editUserPrivateNotificationUseCase,
      SavePushProcessingHistoryUseCase savePushProcessingHistoryUseCase) {
    // Argument order must track the PushViewModel constructor; because all four types differ, a
    // mismatch fails to compile.
    return new PushViewModel(pushNotification, processPushNotificationUseCase, editUserPrivateNotificationUseCase, savePushProcessingHistoryUseCase);
  }
}
