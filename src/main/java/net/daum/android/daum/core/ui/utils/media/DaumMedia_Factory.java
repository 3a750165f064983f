/*
 * Dagger factory that builds a DaumMedia from an Application provider; each get reads the provider
 * and calls the constructor through newInstance.
 */
package net.daum.android.daum.core.ui.utils.media;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata names Singleton, yet this factory builds a new object on every get, so a
 * single shared instance relies on the component wrapping it in a scoped provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaumMedia_Factory implements Factory<DaumMedia> {
  private final Provider<Application> applicationProvider;

  private DaumMedia_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DaumMedia get() {
    return newInstance(applicationProvider.get());
  }

  public static DaumMedia_Factory create(Provider<Application> applicationProvider) {
    return new DaumMedia_Factory(applicationProvider);
  }

  public static DaumMedia newInstance(Application application) {
    return new DaumMedia(application);
  }
}
