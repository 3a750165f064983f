/*
 * Forwards typed settings writes, reads and deletes, keyed by a KClass and an optional namespace,
 * to a SettingsDataSource. Every member is final, so a subclass only supplies the data source.
 * getFlow looks up the key's accessor in the data source's accessor map, checks that its kind fits
 * the namespace, and casts its flow to T. getBlocking runs the suspending get inside runBlocking,
 * so it holds the calling thread until the data source answers. getEntriesFlow turns each emission
 * of the data source's entries into a persistent set of their values.
 */
package net.daum.android.daum.core.data.settings

import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.daum.android.daum.core.datastore.settings.SettingsDataSource
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.datastore.settings.VariableKeyAccessor
import kotlin.reflect.KClass

abstract class BaseSettingsRepository<R : Any> constructor(
    private val dataSource: SettingsDataSource<R>,
) : SettingsRepository<R> {

    final override suspend fun <T : R> put(value: T, namespace: String?) {
        dataSource.set(value, namespace)
    }

    final override suspend fun <T : R> get(key: KClass<T>, namespace: String?): T {
        return dataSource.get(key, namespace)
    }

    final override suspend fun <T : R> remove(key: KClass<T>, namespace: String?) {
        dataSource.delete(key, namespace)
    }

    /**
     * Both branches throw NoSuchElementException when the key has no accessor. They throw
     * IllegalArgumentException when the accessor's kind does not match the namespace: namespace
     * "a" with a UniqueKeyAccessor fails, and so does a null namespace with a VariableKeyAccessor.
     */
    final override fun <T : R> getFlow(namespace: String?, key: KClass<T>): Flow<T> {
        val accessors = dataSource.accessors
        val dataStore = dataSource.dataStore
        // A blank namespace reads the single unique key; otherwise the namespaced variable key.
        return if (namespace.isNullOrBlank()) {
            val accessor = accessors[key]
                ?: throw NoSuchElementException("Key '${key.simpleName}' is missing in the map.")
            val uniqueAccessor = accessor as? UniqueKeyAccessor<*>
                ?: throw IllegalArgumentException("Key '${key.simpleName}' accessor is not a UniqueKeyAccessor.")
            // The unchecked cast assumes the accessor stored under key produces values of type T.
            @Suppress("UNCHECKED_CAST")
            uniqueAccessor.flow(dataStore) as Flow<T>
        } else {
            val accessor = accessors[key]
                ?: throw NoSuchElementException("Key '${key.simpleName}' is missing in the map.")
            val variableAccessor = accessor as? VariableKeyAccessor<*>
                ?: throw IllegalArgumentException("Key '${key.simpleName}' accessor is not a VariableKeyAccessor.")
            // The accessors' decodeValue always gives a value, so nothing null is emitted.
            @Suppress("UNCHECKED_CAST")
            variableAccessor.flow(dataStore, namespace) as Flow<T>
        }
    }

    /**
     * Not suspending, so a call from the main thread stalls it for the whole data store read.
     */
    final override fun <T : R> getBlocking(namespace: String?, key: KClass<T>): T? {
        return runBlocking { dataSource.get(key, namespace) }
    }

    /**
     * toPersistentSet drops equal values, so two namespaces that hold the same value give a set of
     * one element.
     */
    final override fun <T : R> getEntriesFlow(key: KClass<T>): Flow<PersistentSet<T>> {
        // entriesFlow keeps only values of key's class, so each value is a T.
        @Suppress("UNCHECKED_CAST")
        return dataSource.entriesFlow(key).map { entries -> entries.values.map { it as T }.toPersistentSet() }
    }

}
