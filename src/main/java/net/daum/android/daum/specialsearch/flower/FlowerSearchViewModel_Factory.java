package net.daum.android.daum.specialsearch.flower;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Factory type is raw, so get() returns Object and callers must cast the result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlowerSearchViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
