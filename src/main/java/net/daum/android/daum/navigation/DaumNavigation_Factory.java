/*
 * Raw Factory for the navigation package whose get method returns no value; every call ends by
 * throwing, because throw null raises a NullPointerException.
 */
package net.daum.android.daum.navigation;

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
public final class DaumNavigation_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
