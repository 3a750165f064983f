/*
 * Glide data fetcher that loads a flower thumbnail's bytes from the search history repository by
 * an integer key. It does the load on an IO coroutine and hands the bytes to Glide as a
 * ByteBuffer, reported as a local data source. Cancelling the fetcher cancels its coroutine scope.
 */
package net.daum.android.daum.glide

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.daum.android.daum.core.data.history.SearchHistoryRepository

class FlowerHistoryImageFetcher(
    private val searchHistoryRepository: SearchHistoryRepository,
    val fetchKey: Int,
) : DataFetcher<ByteBuffer> {

    /**
     * Each fetcher owns its own scope, so cancel() stops only this load; once cancelled, a later
     * launch in this scope will not run.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun cleanup() {}

    override fun cancel() {
        scope.cancel()
    }

    override fun getDataClass(): Class<ByteBuffer> {
        return ByteBuffer::class.java
    }

    override fun getDataSource(): DataSource {
        return DataSource.LOCAL
    }

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in ByteBuffer>) {
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            (searchHistoryRepository.getHistoryFlow(fetchKey) as Result<ByteArray?>).onSuccess {
                // A null byte array is passed on as null data rather than as a failure.
                callback.onDataReady(it?.let(ByteBuffer::wrap))
            }.onFailure {
                e ->
                if (e !is CancellationException) {
                    callback.onLoadFailed(e as? Exception ?: Exception(e))
                }
            }
        }
    }
}
