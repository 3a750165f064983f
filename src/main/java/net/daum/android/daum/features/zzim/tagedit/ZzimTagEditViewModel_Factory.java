package net.daum.android.daum.features.zzim.tagedit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Instances are never produced: get() always throws a NullPointerException.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ZzimTagEditViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
