/*
 * Keeps a value of T in a Preferences DataStore spread across a fixed, ordered set of settings
 * keys given to the constructor, reading, writing and removing them together. Reads gather each
 * key's stored value, or its default, into a list in key order for fromKeyValues. Writes split the
 * value with toKeyValues and pair each entry with the key at the same position.
 */
package net.daum.android.daum.core.datastore.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transform

abstract class UniqueKeyAccessor<T : Any>(
    vararg keys: SettingsKey<*>,
) : DataStoreAccessor<T>(keys) {
    /**
     * The array must have no more entries than keys, since each index is used to look up
     * keys[index] when writing.
     */
    abstract fun toKeyValues(value: T): Array<out Any?>
    abstract fun fromKeyValues(keyValues: List<Any?>): T?

    fun flow(dataStore: DataStore<Preferences>): Flow<T> =
        dataStore.data.transform { prefs -> emitValues(prefs) }

    suspend fun write(dataStore: DataStore<Preferences>, value: T) {
        dataStore.edit { prefs -> prefs.writeValues(value) }
    }

    suspend fun delete(dataStore: DataStore<Preferences>) {
        dataStore.edit { prefs -> prefs.deleteKeys() }
    }

    private fun MutablePreferences.deleteKeys() {
        keys.map { it.toPreferencesKey() }.forEach { remove(it) }
    }

    private suspend fun FlowCollector<T>.emitValues(prefs: Preferences) {
        val values = keys.map {
            val key = it.toPreferencesKey()
            prefs[key] ?: it.defaultValue
        }
        // When fromKeyValues returns null, nothing is emitted, so the flow skips that snapshot
        // instead of emitting null.
        fromKeyValues(values)?.let { emit(it) }
    }

    private fun MutablePreferences.writeValues(value: T) {
        // Each value is stored under the key at the same index.
        @Suppress("UNCHECKED_CAST")
        val values = toKeyValues(value)
            .mapIndexed { index, v -> (keys[index].toPreferencesKey() as Preferences.Key<Any?>) to v }

        // All pairs are set inside one edit call, so they are committed together.
        putAll(*values.toTypedArray())
    }
}
