/*
 * Builds AppLocationImpl objects from a Context reached through a Provider. create() stores the
 * provider, and each get() asks it for a Context and hands that to newInstance(). The metadata
 * records a singleton scope and the ApplicationContext qualifier for the Context dependency. The
 * factory itself caches nothing, so keeping a single instance is left to the component that wraps
 * it.
 */
package net.daum.android.daum.core.common.utils.location;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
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
public final class AppLocationImpl_Factory implements Factory<AppLocationImpl> {
  // This is queried again on every get(), so no Context is held by the factory itself.
  private final Provider<Context> contextProvider;

  private AppLocationImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppLocationImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AppLocationImpl_Factory create(Provider<Context> contextProvider) {
    return new AppLocationImpl_Factory(contextProvider);
  }

  // Calls the constructor directly, so a caller that already has a Context can skip the provider.
  public static AppLocationImpl newInstance(Context context) {
    return new AppLocationImpl(context);
  }
}
