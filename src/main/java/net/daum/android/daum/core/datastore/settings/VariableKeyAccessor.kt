package net.daum.android.daum.core.datastore.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transform

/**
 * Keys come from a name on each call, so none go to the base class.
 */
internal abstract class VariableKeyAccessor<T, K : Any> : DataStoreAccessor<K>() {
    abstract fun Any.toBooleanValue(): Boolean
    abstract fun String.keyFor(): BooleanKey
    abstract fun List<K>.decodeValue(): T?

    fun flow(dataStore: DataStore<Preferences>, name: String): Flow<T?> =
        dataStore.data.transform { prefs -> emitValue(prefs, name) }

    suspend fun write(dataStore: DataStore<Preferences>, name: String, value: Any) {
        dataStore.edit { prefs -> prefs.writeValue(name, value) }
    }

    suspend fun delete(dataStore: DataStore<Preferences>, name: String) {
        dataStore.edit { prefs -> prefs.deleteValue(name) }
    }

    private fun MutablePreferences.deleteValue(name: String) {
        remove(name.keyFor().toPreferencesKey())
    }

    /**
     * Unlike UniqueKeyAccessor, a null from decodeValue is emitted, not skipped.
     */
    private suspend fun FlowCollector<T?>.emitValue(prefs: Preferences, name: String) {
        val key = name.keyFor()
        val rawValue = prefs[key.toPreferencesKey()] ?: key.defaultValue
        // Generics are erased, so this cast checks nothing; decodeValue receives whatever was
        // stored.
        @Suppress("UNCHECKED_CAST")
        emit((listOf(rawValue) as List<K>).decodeValue())
    }

    /**
     * Every value is stored as a Boolean, under the key that reading and deleting derive from
     * name.
     */
    private fun MutablePreferences.writeValue(name: String, value: Any) {
        val key = name.keyFor().toPreferencesKey()
        this[key] = value.toBooleanValue()
    }
}
