/*
 * Converts a typed settings key into a DataStore Preferences key by picking the factory for the
 * key's concrete class and passing it the key's name, so the result reads and writes the same
 * value type as the key.
 */
@file:JvmName("DataStoreAccessorKt")

package net.daum.android.daum.core.datastore.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * The cast to Preferences.Key<K> is unchecked at runtime because of type erasure.
 */
@Suppress("UNCHECKED_CAST")
fun <K : Any> SettingsKey<K>.toPreferencesKey(): Preferences.Key<K> {
    // For example, BooleanKey("x", false) gives booleanPreferencesKey("x"), and a key's default
    // value plays no part.
    return when (this) {
        is BooleanKey -> booleanPreferencesKey(name)
        is StringKey -> stringPreferencesKey(name)
        is IntKey -> intPreferencesKey(name)
        is LongKey -> longPreferencesKey(name)
        is FloatKey -> floatPreferencesKey(name)
        is DoubleKey -> doublePreferencesKey(name)
        is StringSetKey -> stringSetPreferencesKey(name)
    } as Preferences.Key<K>
}
