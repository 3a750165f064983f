/*
 * Declares a request handler base whose subclasses supply key derivation, setting lookup and
 * payload building, while the two suspend methods pass this handler, the name and an optional
 * value to DataStoreWarmer.execute against the given source.
 */
package unnamed

abstract class AbstractRequestHandler<T, K> : RequestBase(arrayOf<DefaultSetting>()) {
    abstract fun keyFor(value: Any?): String
    abstract fun lookup(key: String): StringSetting?
    abstract fun toPayload(items: List<*>): Any

    suspend fun sendRequest(source: DataSource2, name: String) {
        DataStoreWarmer.execute(source, MainUiEffectHandler(this, name, null, 21))
    }

    suspend fun sendRequestWithValue(source: DataSource2, value: Any?, name: String) {
        DataStoreWarmer.execute(source, SuspendTask(this, name, value, null, 16))
    }
}
