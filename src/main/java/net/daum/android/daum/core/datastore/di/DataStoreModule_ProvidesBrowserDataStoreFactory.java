package net.daum.android.daum.core.datastore.di;

import android.content.Context;

import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Kotlin-internal warnings are suppressed because this Java class calls the Kotlin data store
 * factory.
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
public final class DataStoreModule_ProvidesBrowserDataStoreFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }

  // Call once per process and share the result, because DataStore allows one active instance per
  // file. It is static, so no factory instance is needed.
  public static PreferenceDataStore providesBrowserDataStore(Context context) {
    // No shared preferences to migrate; only the file producer is given.
    return PreferenceDataStoreFactory.a(PreferenceDataStoreFactory.INSTANCE, null,
        new DataStoreModule$providesBrowserDataStore$1(context), 7);
  }
}
