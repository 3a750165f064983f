/*
 * Entry point installed in Hilt's ServiceComponent; Hilt_DaumFirebaseMessagingService casts its
 * component to this interface and calls inject to fill the messaging service's fields.
 */
package net.daum.android.daum.push.fcm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DaumFirebaseMessagingService.class
)
@GeneratedEntryPoint
@InstallIn({ServiceComponent.class})
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface DaumFirebaseMessagingService_GeneratedInjector {
  void inject(DaumFirebaseMessagingService daumFirebaseMessagingService);
}
