/*
 * Routes delete, read and write requests for a stored setting to the accessor registered for a
 * Kotlin class, using the DataStore of Preferences given at construction. A non-blank uniqueKey
 * requires a VariableKeyAccessor and is forwarded to it; a null, empty or blank key takes the
 * UniqueKeyAccessor path instead. Each lookup throws NoSuchElementException when no accessor is
 * registered for the class, and IllegalArgumentException when the registered accessor is of the
 * other kind.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import net.daum.android.daum.core.datastore.settings.DataStoreAccessor
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.datastore.settings.VariableKeyAccessor
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/**
 * Accessors are keyed by their valueType. If two share a key type, associate keeps the later one.
 */
class AccessorRegistry(
    private val dataSource: DataStore<Preferences>,
    vararg accessors: DataStoreAccessor<*>,
) {
    /**
     * Built on the first getAccessorMap call from the vararg array captured at construction; later
     * calls return the same map.
     */
    private val accessorsByType by lazy {
        accessors.associate { it.valueType as KClass<*> to it }
    }

    fun getAccessorMap(): Map<KClass<*>, DataStoreAccessor<*>> = accessorsByType

    /**
     * Deletes rather than reads. A key of "  " is blank, so it takes the else branch and deletes
     * the single unique entry for the class, not a variable one.
     */
    suspend fun getValue(key: KClass<*>, uniqueKey: String?) {
        if (!uniqueKey.isNullOrBlank()) {
            val accessor = getAccessorMap()[key]
                ?: throw NoSuchElementException("Key '${key.simpleName}' is missing in the map.")

            val variableKeyAccessor = accessor as? VariableKeyAccessor<*>
                ?: throw IllegalArgumentException("Key '${key.simpleName}' accessor is not a VariableKeyAccessor.")
            variableKeyAccessor.delete(dataSource, uniqueKey)
        } else {
            val accessor = getAccessorMap()[key]
                ?: throw NoSuchElementException("Key '${key.simpleName}' is missing in the map.")

            val uniqueKeyAccessor = accessor as? UniqueKeyAccessor<*>
                ?: throw IllegalArgumentException("Key '${key.simpleName}' accessor is not a UniqueKeyAccessor.")
            uniqueKeyAccessor.delete(dataSource)
        }
    }

    /**
     * Returns the accessor's flow without collecting it. The cast checks only the accessor kind
     * because T is erased, so a wrong T shows up only when the caller uses an emitted value.
     */
    fun <T : Any> createFlow(key: KClass<*>): Flow<T?> {
        val accessor = getAccessorMap()[key]
            ?: throw NoSuchElementException("Key '${key.simpleName}' is missing in the map.")

        val uniqueKeyAccessor = accessor as? UniqueKeyAccessor<T>
            ?: throw IllegalArgumentException("Key '${key.simpleName}' accessor is not a UniqueKeyAccessor.")
        // Every emission of dataSource.data is mapped; a snapshot that the accessor reads as null emits nothing.
        return uniqueKeyAccessor.flow(dataSource)
    }

    /**
     * Collects just the first emission. A flow that completes empty, or whose first value is null,
     * ends in IllegalArgumentException, so this either returns a value or throws and never returns
     * null.
     */
    suspend fun <T : Any> fetchValue(key: KClass<*>, uniqueKey: String?): T? {
        if (!uniqueKey.isNullOrBlank()) {
            val accessor = getAccessorMap()[key]
                ?: throw NoSuchElementException("Key '${key.simpleName}' is missing in the map.")

            val variableKeyAccessor = accessor as? VariableKeyAccessor<T>
                ?: throw IllegalArgumentException("Key '${key.simpleName}' accessor is not a VariableKeyAccessor.")
            return variableKeyAccessor.flow(dataSource, uniqueKey)
                .firstOrNull() ?: throw IllegalArgumentException("Key '${key.simpleName}' accessor is not a VariableKeyAccessor.")
        } else {
            val accessor = getAccessorMap()[key]
                ?: throw NoSuchElementException("Key '${key.simpleName}' is missing in the map.")

            val uniqueKeyAccessor = accessor as? UniqueKeyAccessor<T>
                ?: throw IllegalArgumentException("Key '${key.simpleName}' accessor is not a UniqueKeyAccessor.")
            return uniqueKeyAccessor.flow(dataSource)
                .firstOrNull() ?: throw IllegalArgumentException("Key '${key.simpleName}' accessor is not a UniqueKeyAccessor.")
        }
    }

    /**
     * Writes obj through its accessor. The lookup uses the runtime class of obj, which must match
     * a registered class exactly: an instance of a subclass finds no entry unless that subclass is
     * registered itself.
     */
    suspend fun <T : Any> getValueForObject(obj: T, uniqueKey: String?) {
        val key = obj::class
        val accessor = getAccessorMap()[key]
            ?: throw NoSuchElementException("Key '${key.simpleName}' is missing in the map.")

        if (!uniqueKey.isNullOrBlank()) {
            val variableKeyAccessor = accessor as? VariableKeyAccessor<T>
                ?: throw IllegalArgumentException("Key '${key.simpleName}' accessor is not a VariableKeyAccessor.")
            variableKeyAccessor.write(dataSource, uniqueKey, obj)
        } else {
            val uniqueKeyAccessor = accessor as? UniqueKeyAccessor<T>
                ?: throw IllegalArgumentException("Key '${key.simpleName}' accessor is not a UniqueKeyAccessor.")
            uniqueKeyAccessor.write(dataSource, obj)
        }
    }
}
