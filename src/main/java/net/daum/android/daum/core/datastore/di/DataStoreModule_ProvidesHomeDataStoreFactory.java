/*
 * Exposes DataStoreModule.providesHomeDataStore as a Dagger factory for a
 * DaumPreferences-qualified DataStore<Preferences>. create captures the Context provider, and
 * get() resolves it and forwards it to the static method. That method calls the module and
 * null-checks what it returns, and it can also be called directly with a Context.
 */
package net.daum.android.daum.core.datastore.di;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "net.daum.android.daum.core.datastore.di.DaumPreferences",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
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
public final class DataStoreModule_ProvidesHomeDataStoreFactory implements Factory<DataStore<Preferences>> {
  // Read at every get() rather than at construction, so the Context is fetched lazily.
  private final Provider<Context> contextProvider;

  private DataStoreModule_ProvidesHomeDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return providesHomeDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvidesHomeDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvidesHomeDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> providesHomeDataStore(Context context) {
    // Throws a NullPointerException if the module hands back null; otherwise returns the module's
    // DataStore unchanged.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providesHomeDataStore(context));
  }
}
