package net.daum.android.daum.push.fcm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for the service; injectMembers fills an instance that is already
 * constructed rather than creating one.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaumFirebaseMessagingService_MembersInjector implements MembersInjector<DaumFirebaseMessagingService> {
  public DaumFirebaseMessagingService_MembersInjector() {
  }

  @Override
  public void injectMembers(DaumFirebaseMessagingService instance) {
    throw null;
  }
}
