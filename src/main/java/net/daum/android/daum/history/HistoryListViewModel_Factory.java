package net.daum.android.daum.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HistoryListViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    // This always throws a NullPointerException, so callers never receive an instance.
    throw null;
  }
}
