/*
 * Declares typed settings access, where a KClass bounded by R picks the setting and an optional
 * namespace picks a variant of it.
 */
package net.daum.android.daum.core.data.settings

import kotlinx.collections.immutable.PersistentSet
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

interface SettingsRepository<R : Any> {

    suspend fun <T : R> put(value: T, namespace: String? = null)

    suspend fun <T : R> get(key: KClass<T>, namespace: String? = null): T

    suspend fun <T : R> remove(key: KClass<T>, namespace: String? = null)

    /**
     * The namespace comes first here, so a call that leaves it at the default must name key.
     */
    fun <T : R> getFlow(namespace: String? = null, key: KClass<T>): Flow<T>

    fun <T : R> getBlocking(namespace: String? = null, key: KClass<T>): T?

    fun <T : R> getEntriesFlow(key: KClass<T>): Flow<PersistentSet<T>>

}

/**
 * get for a type given as a type argument: repository.get<UseNetworkLog>().
 */
suspend inline fun <reified T : Any> SettingsRepository<in T>.get(namespace: String? = null): T =
    get(T::class, namespace)
