/*
 * Glide model loader that turns a FlowerThumbnailId into ByteBuffer data. It builds a
 * FlowerHistoryImageFetcher from the model's id. The nested Factory carries the repository into
 * each loader it builds.
 */
package net.daum.android.daum.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import java.nio.ByteBuffer
import net.daum.android.daum.core.data.history.SearchHistoryRepository
import net.daum.android.daum.core.model.specialsearch.FlowerThumbnailId

class FlowerHistoryImageLoader(
    private val searchHistoryRepository: SearchHistoryRepository,
) : ModelLoader<FlowerThumbnailId, ByteBuffer> {

    override fun buildLoadData(
        model: FlowerThumbnailId,
        width: Int,
        height: Int,
        options: Options,
    ): ModelLoader.LoadData<ByteBuffer> {
        // The cache key wraps the whole model, so Glide treats two requests as the same image only
        // when their models are equal.
        return ModelLoader.LoadData(ObjectKey(model), FlowerHistoryImageFetcher(searchHistoryRepository, model.id))
    }

    /**
     * Accepts every FlowerThumbnailId without inspecting it.
     */
    override fun handles(model: FlowerThumbnailId): Boolean {
        return true
    }

    /**
     * Holds no state besides the repository, so teardown has nothing to release.
     */
    class Factory(
        private val searchHistoryRepository: SearchHistoryRepository,
    ) : ModelLoaderFactory<FlowerThumbnailId, ByteBuffer> {

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<FlowerThumbnailId, ByteBuffer> {
            return FlowerHistoryImageLoader(searchHistoryRepository)
        }

        override fun teardown() {}
    }
}
