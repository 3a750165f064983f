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
 * Dagger factory for the push preferences store, with empty scope and qualifier metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataStoreModule_ProvidesPushDataStoreFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }

  /**
   * Creates the push preferences store, migrating the old shared preferences file into it.
   */
  public static PreferenceDataStore createPushDataStore(Context context) {
    // The name "daum_push" must match the old shared preferences file, or its saved values are not
    // carried over.
    return PreferenceDataStoreFactory.a(PreferenceDataStoreFactory.a,
        CollectionsKt.R(SharedPreferencesMigrationKt.a(context, "daum_push")),
        new DataStoreModule$providesPushDataStore$1(context), 5);
  }
}
