package unnamed

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Accessors are keyed by their keyType(). If two share a key type, associate keeps the later one.
 */
class AccessorRegistry(
    private val dataSource: DataSource2,
    vararg accessors: KeyAccessor,
) {
    /**
     * The map is built on the first lookup, not at construction.
     */
    private val accessorMap by lazy {
        accessors.associate { it.keyType() to it }
    }

    fun getAccessorMap(): Map<KClass<*>, KeyAccessor> = accessorMap

    suspend fun getValue(key: KClass<*>, uniqueKey: String?) {
        // A non-blank uniqueKey routes to a VariableKeyAccessor. Null, empty or blank routes to a
        // UniqueKeyAccessor. An unregistered key throws NoSuchElementException, and the wrong
        // accessor kind throws IllegalArgumentException.
        if (!uniqueKey.isNullOrBlank()) {
            val accessor = getAccessorMap()[key]
                ?: throw NoSuchElementException("Key '${key.simpleName}' is missing in the map.")

            val variableKeyAccessor = accessor as? VariableKeyAccessor<*>
                ?: throw IllegalArgumentException("Key '${key.simpleName}' accessor is not a VariableKeyAccessor.")
            variableKeyAccessor.sendRequest(dataSource, uniqueKey)
        } else {
            val accessor = getAccessorMap()[key]
                ?: throw NoSuchElementException("Key '${key.simpleName}' is missing in the map.")

            val uniqueKeyAccessor = accessor as? UniqueKeyAccessor<*>
                ?: throw IllegalArgumentException("Key '${key.simpleName}' accessor is not a UniqueKeyAccessor.")
            uniqueKeyAccessor.runSuspend(dataSource)
        }
    }

    fun <T : Any> createFlow(key: KClass<*>): Flow<T?> {
        val accessor = getAccessorMap()[key]
            ?: throw NoSuchElementException("Key '${key.simpleName}' is missing in the map.")

        // Only the accessor kind is checked here; T is erased at runtime and not verified.
        val uniqueKeyAccessor = accessor as? UniqueKeyAccessor<T>
            ?: throw IllegalArgumentException("Key '${key.simpleName}' accessor is not a UniqueKeyAccessor.")
        // Every emission of dataSource.data is mapped, and the value may be null.
        return dataSource.data.map { uniqueKeyAccessor.get(it) }
    }

    suspend fun <T : Any> fetchValue(key: KClass<*>, uniqueKey: String?): T? {
        if (!uniqueKey.isNullOrBlank()) {
            val accessor = getAccessorMap()[key]
                ?: throw NoSuchElementException("Key '${key.simpleName}' is missing in the map.")

            val variableKeyAccessor = accessor as? VariableKeyAccessor<T>
                ?: throw IllegalArgumentException("Key '${key.simpleName}' accessor is not a VariableKeyAccessor.")
            // Only the first emission is read. A null value or an empty flow throws, so this never
            // returns null.
            return dataSource.data.map { variableKeyAccessor.get(it, uniqueKey) }
                .firstOrNull() ?: throw IllegalArgumentException("Key '${key.simpleName}' accessor is not a VariableKeyAccessor.")
        } else {
            val accessor = getAccessorMap()[key]
                ?: throw NoSuchElementException("Key '${key.simpleName}' is missing in the map.")

            val uniqueKeyAccessor = accessor as? UniqueKeyAccessor<T>
                ?: throw IllegalArgumentException("Key '${key.simpleName}' accessor is not a UniqueKeyAccessor.")
            return dataSource.data.map { uniqueKeyAccessor.get(it) }
                .firstOrNull() ?: throw IllegalArgumentException("Key '${key.simpleName}' accessor is not a UniqueKeyAccessor.")
        }
    }

    suspend fun <T : Any> getValueForObject(obj: T, uniqueKey: String?) {
        // The lookup uses the runtime class of obj, so a subclass matches only if registered under
        // its own class.
        val key = obj::class
        val accessor = getAccessorMap()[key]
            ?: throw NoSuchElementException("Key '${key.simpleName}' is missing in the map.")

        if (!uniqueKey.isNullOrBlank()) {
            val variableKeyAccessor = accessor as? VariableKeyAccessor<T>
                ?: throw IllegalArgumentException("Key '${key.simpleName}' accessor is not a VariableKeyAccessor.")
            variableKeyAccessor.sendRequestWithValue(dataSource, obj, uniqueKey)
        } else {
            val uniqueKeyAccessor = accessor as? UniqueKeyAccessor<T>
                ?: throw IllegalArgumentException("Key '${key.simpleName}' accessor is not a UniqueKeyAccessor.")
            uniqueKeyAccessor.runSuspendWith(dataSource, obj)
        }
    }
}
