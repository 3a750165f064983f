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
 * Dagger factory for the sandbox preferences store, with empty scope and qualifier metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataStoreModule_ProvidesSandboxDataStoreFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }

  /**
   * Creates the sandbox preferences store, migrating the old shared preferences file into it.
   */
  public static PreferenceDataStore createSandboxDataStore(Context context) {
    // The name "net.daum.android.daum_preferences.dev" must match the old shared preferences file,
    // or its values are not carried over.
    return PreferenceDataStoreFactory.a(PreferenceDataStoreFactory.a,
        CollectionsKt.R(SharedPreferencesMigrationKt.a(context, "net.daum.android.daum_preferences.dev")),
        new DataStoreModule$providesSandboxDataStore$1(context), 5);
  }
}
