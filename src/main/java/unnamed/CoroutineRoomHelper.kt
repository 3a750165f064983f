/*
 * fetchResult returns the deserialized first data-source value, or a Failure wrapping anything
 * thrown, and execute sends content as a load request.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class CoroutineRoomHelper(val dataSource: DataSource2) {
    suspend fun fetchResult(): Any = try {
        dataSource.getData().firstValue().deserializeEntry()
    } catch (t: Throwable) {
        Failure(t)
    }.also { coroutineContext.ensureActive() }

    suspend fun execute(content: ContentState) {
        dataSource.load(CoroutineRoomHelperRequest(content, null, 8))
    }
}
