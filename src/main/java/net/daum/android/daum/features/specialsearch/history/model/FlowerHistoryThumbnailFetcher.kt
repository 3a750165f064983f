/*
 * Serves stored flower-history thumbnails to the Coil image loader. The Factory registers itself
 * for FlowerHistoryUiModel data, looks up the entry's thumbnail bytes in the repository by history
 * id, and hands them to a fetcher that wraps them in an in-memory image source. A missing
 * thumbnail or a wrapping failure gives a null result instead of an image.
 */
package net.daum.android.daum.features.specialsearch.history.model

import coil.ComponentRegistry
import coil.ImageLoader
import coil.annotation.ExperimentalCoilApi
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import net.daum.android.daum.core.data.history.SearchHistoryRepository
import net.daum.android.daum.core.ui.coil.FetcherFactory
import okio.Buffer

@OptIn(ExperimentalCoilApi::class)
internal class FlowerHistoryThumbnailFetcher(
    private val thumbnail: ByteArray?,
    private val options: Options,
) : Fetcher {
    override suspend fun fetch(): FetchResult? {
        thumbnail ?: return null
        // A thumbnail that cannot be wrapped as an image source yields no result.
        return try {
            val imageSource = Buffer().apply { write(thumbnail) }
            val image = ImageSource(imageSource, options.context)
            // No mime type is passed, so decoding depends on the bytes alone; DataSource.MEMORY
            // reports them as already in memory.
            SourceResult(image, null, DataSource.MEMORY)
        } catch (e: Throwable) {
            null
        }
    }

    class Factory(private val repository: SearchHistoryRepository) : FetcherFactory<FlowerHistoryUiModel> {
        override fun registerFetchers(builder: ComponentRegistry.Builder) {
            builder.add(this, FlowerHistoryUiModel::class.java)
        }

        override fun create(
            data: FlowerHistoryUiModel, options: Options, imageLoader: ImageLoader
        ): Fetcher {
            // getOrNull turns a failed lookup into a null thumbnail, which fetch then reports as
            // null.
            return FlowerHistoryThumbnailFetcher(
                thumbnail = repository.getHistoryFlow(data.historyId.historyId).getOrNull(),
                options,
            )
        }
    }
}
