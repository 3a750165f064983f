/*
 * A raw-typed Dagger Factory whose get() always exits by throwing. Callers that rely on it never
 * obtain a value.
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
public final class IsEtiquetteTimeUseCase_Factory implements Factory {
  @Override
  public final Object get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
