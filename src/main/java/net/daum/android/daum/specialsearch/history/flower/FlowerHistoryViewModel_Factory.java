/*
 * Implements Dagger's raw Factory interface with one get override; with no fields, get has no
 * injected dependencies to use.
 */
package net.daum.android.daum.specialsearch.history.flower;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlowerHistoryViewModel_Factory implements Factory {

  @Override
  public final Object get() {
    throw null;
  }
}
