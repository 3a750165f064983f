/*
 * A raw Factory implementation carrying Dagger's scope, qualifier and marker annotations. get()
 * throws on every call, so it supplies no instance to any dependent.
 */
package net.daum.android.daum.domain.usecase.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditUserPrivateNotificationUseCase_Factory implements Factory {
  @Override
  public final Object get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
