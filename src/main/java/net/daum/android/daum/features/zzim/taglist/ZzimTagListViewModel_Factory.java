package net.daum.android.daum.features.zzim.taglist;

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
public final class ZzimTagListViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    // This always throws a NullPointerException, so no instance ever comes from this factory.
    throw null;
  }
}
