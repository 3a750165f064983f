/*
 * Reads and writes typed settings in a Preferences DataStore by sending each value to an accessor
 * chosen by its class. Accessors are indexed once by their value type, and set, get and delete
 * look up that index. A null or blank key selects the single-key accessor form, and any other key
 * selects the form that takes a caller-given key. A class with no accessor throws
 * NoSuchElementException, and an accessor of the other form throws IllegalArgumentException. clear
 * empties the whole store, and entriesFlow lists the stored entries whose values match a class.
 */
package net.daum.android.daum.core.datastore.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlin.reflect.KClass
import kotlin.reflect.cast

abstract class SettingsDataSource<BS : Any> internal constructor(
    internal val dataStore: DataStore<Preferences>,
    vararg accessors: DataStoreAccessor<out BS>
) {
    /**
     * Lookup is by exact class, so a value whose class is a subclass of a registered type finds no
     * accessor. If two accessors report the same valueType, associateBy keeps the later one.
     */
    internal val accessors: Map<KClass<out BS>, DataStoreAccessor<out BS>> = accessors.associateBy { it.valueType as KClass<out BS> }

    suspend fun <T : BS> set(value: T, key: String?) {
        // The runtime class is used, not T, so a value typed as BS still finds the accessor for
        // its concrete class.
        val type = value::class
        // A whitespace-only key such as "  " counts as no key, the same as null.
        if (key.isNullOrBlank()) {
            val accessor = accessors[type]
                ?: throw NoSuchElementException("Key '${type.simpleName}' is missing in the map.")
            val typedAccessor = accessor as? UniqueKeyAccessor<T>
                ?: throw IllegalArgumentException("Key '${type.simpleName}' accessor is not a UniqueKeyAccessor.")
            typedAccessor.write(dataStore, value)
        } else {
            val accessor = accessors[type]
                ?: throw NoSuchElementException("Key '${type.simpleName}' is missing in the map.")
            val typedAccessor = accessor as? VariableKeyAccessor<T>
                ?: throw IllegalArgumentException("Key '${type.simpleName}' accessor is not a VariableKeyAccessor.")
            typedAccessor.write(dataStore, key, value)
        }
    }

    /**
     * Suspends until the accessor's flow emits its first value, then returns that single value.
     */
    suspend fun <T : BS> get(type: KClass<out T>, key: String?): T {
        if (key.isNullOrBlank()) {
            val accessor = accessors[type]
                ?: throw NoSuchElementException("Key '${type.simpleName}' is missing in the map.")
            // A missing value is reported the same way as a mismatched accessor.
            return (accessor as? UniqueKeyAccessor<T>)?.flow(dataStore)?.first()
                ?: throw IllegalArgumentException("Key '${type.simpleName}' accessor is not a UniqueKeyAccessor.")
        } else {
            val accessor = accessors[type]
                ?: throw NoSuchElementException("Key '${type.simpleName}' is missing in the map.")
            // The key is non-null here through the smart cast from the isNullOrBlank check above.
            return (accessor as? VariableKeyAccessor<T>)?.flow(dataStore, key)?.first()
                ?: throw IllegalArgumentException("Key '${type.simpleName}' accessor is not a VariableKeyAccessor.")
        }
    }

    suspend fun <T : BS> delete(type: KClass<out T>, key: String?) {
        if (key.isNullOrBlank()) {
            val accessor = accessors[type]
                ?: throw NoSuchElementException("Key '${type.simpleName}' is missing in the map.")
            val typedAccessor = accessor as? UniqueKeyAccessor<T>
                ?: throw IllegalArgumentException("Key '${type.simpleName}' accessor is not a UniqueKeyAccessor.")
            typedAccessor.delete(dataStore)
        } else {
            val accessor = accessors[type]
                ?: throw NoSuchElementException("Key '${type.simpleName}' is missing in the map.")
            val typedAccessor = accessor as? VariableKeyAccessor<T>
                ?: throw IllegalArgumentException("Key '${type.simpleName}' accessor is not a VariableKeyAccessor.")
            typedAccessor.delete(dataStore, key)
        }
    }

    suspend fun clear() {
        // Removes every preference in the store, including entries that no accessor handles.
        dataStore.edit { it.clear() }
    }

    /**
     * Each emission is rebuilt from a full snapshot of the store, so the map reflects the state
     * after each change.
     */
    fun entriesFlow(clazz: KClass<out BS>): Flow<Map<String, BS>> {
        return dataStore.data.catch {
            // Read errors end the flow without emitting.
            emptyMap<String, BS>()
        }.map {
            val entryMap = mutableMapOf<String, BS>()

            it.asMap().forEach { (key, value) ->
                if (clazz.isInstance(value)) {
                    entryMap[key.name] = clazz.cast(value)
                }
            }
            entryMap
        }
    }
}
