package net.daum.android.daum.features.zzim.list;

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
public final class ZzimListViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    // This always throws a NullPointerException, so get() never hands back an instance.
    throw null;
  }
}
