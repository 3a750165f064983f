/*
 * Keeps one value of T per caller-supplied name in a Preferences DataStore, with keyFor turning
 * each name into its settings key. Each read, write or delete works on that single key only. Reads
 * fall back to the key's default and pass the result to decodeValue as a one-item list, emitting
 * null whenever decodeValue returns null.
 */
package net.daum.android.daum.core.datastore.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transform

abstract class VariableKeyAccessor<T : Any> : DataStoreAccessor<T>() {
    abstract fun toValue(value: T): Any?
    abstract fun keyFor(key: String): SettingsKey<*>
    /**
     * Always receives a single-element list holding the stored value or the key's default.
     */
    abstract fun decodeValue(dataList: List<Any?>): T?

    fun flow(dataStore: DataStore<Preferences>, name: String): Flow<T?> =
        dataStore.data.transform { prefs -> emitValue(prefs, name) }

    suspend fun write(dataStore: DataStore<Preferences>, name: String, value: T) {
        dataStore.edit { prefs -> prefs.writeValue(name, value) }
    }

    suspend fun delete(dataStore: DataStore<Preferences>, name: String) {
        dataStore.edit { prefs -> prefs.deleteValue(name) }
    }

    private fun MutablePreferences.deleteValue(name: String) {
        remove(keyFor(name).toPreferencesKey())
    }

    private suspend fun FlowCollector<T?>.emitValue(prefs: Preferences, name: String) {
        val key = keyFor(name)
        val rawValue = prefs[key.toPreferencesKey()] ?: key.defaultValue
        // Null results are emitted too, so collectors see a missing or undecodable value as null
        // rather than as no emission.
        emit(decodeValue(listOf(rawValue)))
    }

    /**
     * Every value is stored under the key that reading and deleting derive from name.
     */
    @Suppress("UNCHECKED_CAST")
    private fun MutablePreferences.writeValue(name: String, value: T) {
        val key = keyFor(name).toPreferencesKey() as Preferences.Key<Any?>
        // The cast accepts whatever toValue returns, so toValue must return the type that the key
        // holds.
        this[key] = toValue(value)
    }
}
