/*
 * Supplies PushNotification to the dependency graph: get() and the static providePushNotification
 * both call the module's providePushNotification and reject a null result, while create wraps the
 * module instance once. The factory keeps no cached value, so each get() asks the module again.
 */
package net.daum.android.daum.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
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
public final class PushModule_ProvidePushNotificationFactory implements Factory<PushNotification> {
  private final PushModule module;

  private PushModule_ProvidePushNotificationFactory(PushModule module) {
    this.module = module;
  }

  @Override
  public PushNotification get() {
    return providePushNotification(module);
  }

  public static PushModule_ProvidePushNotificationFactory create(PushModule module) {
    return new PushModule_ProvidePushNotificationFactory(module);
  }

  // Throws NullPointerException if the module returns null, since the binding is not nullable.
  public static PushNotification providePushNotification(PushModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePushNotification());
  }
}
