/*
 * Supplies BrowserFileDataSource objects to Dagger: get asks the held provider for the application
 * Context at call time and hands it to newInstance, which calls the constructor directly.
 */
package net.daum.android.daum.core.file.browser;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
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
public final class BrowserFileDataSource_Factory implements Factory<BrowserFileDataSource> {
  private final Provider<Context> contextProvider;

  private BrowserFileDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Returns a new BrowserFileDataSource on every call. This class keeps no instance, so any reuse
  // has to be arranged by whatever wraps the factory.
  @Override
  public BrowserFileDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static BrowserFileDataSource_Factory create(Provider<Context> contextProvider) {
    return new BrowserFileDataSource_Factory(contextProvider);
  }

  // Lets code that already holds a Context build the data source without going through a provider.
  public static BrowserFileDataSource newInstance(Context context) {
    return new BrowserFileDataSource(context);
  }
}
