/*
 * A raw Dagger Factory whose get() never returns an object. Calling it ends in the thrown
 * exception, so any graph path that resolves through this factory fails there.
 */
package net.daum.android.daum.di.data;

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
public final class LegacyLocalModule_ProvidePushProcessingHistoriesDaoFactory implements Factory {
  @Override
  public final Object get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
