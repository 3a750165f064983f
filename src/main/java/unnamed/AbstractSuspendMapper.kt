/*
 * Base for mappers that split a value into parts with transform and rebuild it with combine; both
 * run methods hand suspend work for a source to DataStoreWarmer.execute.
 */
package unnamed

abstract class AbstractSuspendMapper<T, K : Any>(vararg pageService: DefaultSetting) :
    BaseTransform(*pageService) {

    abstract fun transform(value: T): Array<K>

    abstract fun combine(firstPages: List<K>): T

    suspend fun runSuspend(source: DataSource2) {
        DataStoreWarmer.execute(source, SuspendWork2(this, null, 14))
    }

    suspend fun runSuspendWith(source: DataSource2, value: Any?) {
        DataStoreWarmer.execute(source, MainUiEffectHandler(this, value, null, 19))
    }
}
