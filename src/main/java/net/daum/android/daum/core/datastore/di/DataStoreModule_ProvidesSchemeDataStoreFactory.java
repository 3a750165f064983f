package net.daum.android.daum.core.datastore.di;

import android.content.Context;

import androidx.datastore.preferences.SharedPreferencesMigrationKt;
import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.CollectionsKt;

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
public final class DataStoreModule_ProvidesSchemeDataStoreFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }

  // Call once per process and share the result, because DataStore allows one active instance per
  // file. The legacy name is passed as written; renaming it changes which existing preferences
  // carry over.
  public static PreferenceDataStore providesSchemeDataStore(Context context) {
    // Migrates the legacy shared preferences into the data store.
    return PreferenceDataStoreFactory.a(PreferenceDataStoreFactory.INSTANCE,
        CollectionsKt.R(SharedPreferencesMigrationKt.a(context, "net.daum.android.daum_preferences.scheme")),
        new DataStoreModule$providesSchemeDataStore$1(context), 5);
  }
}
