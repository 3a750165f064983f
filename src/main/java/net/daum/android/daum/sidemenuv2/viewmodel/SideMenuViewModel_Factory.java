package net.daum.android.daum.sidemenuv2.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SideMenuViewModel; get() runs each time this binding is requested.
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
public final class SideMenuViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
