/*
 * Hands out Glide request managers that decode bitmaps and GIFs to software ARGB_8888. On first
 * use it registers a loader that turns FlowerThumbnailId models into ByteBuffer data. The loader's
 * SearchHistoryRepository comes from a Hilt entry point on the application component, since an
 * object cannot take constructor injection. A flag in the object makes that registration run once
 * per process, on the first getRequestManager or with call.
 */
package net.daum.android.daum.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.nio.ByteBuffer
import net.daum.android.daum.core.data.history.SearchHistoryRepository
import net.daum.android.daum.core.model.specialsearch.FlowerThumbnailId

/**
 * Hands out a [RequestManager] with the app's default options, registering the
 * flower history loader with Glide on first use.
 */
object GlideApp {

    /**
     * Set before the registry append, and lives as long as the process-wide Glide instance it
     * guards.
     */
    private var historyLoaderRegistered = false

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SearchObjectEntryPoint {
        fun getSearchHistoryRepository(): SearchHistoryRepository
    }

    /** The same [RequestManager] as [getRequestManager], under the name that Java callers use. */
    @JvmStatic
    fun with(context: Context): RequestManager = getRequestManager(context)

    fun getRequestManager(context: Context): RequestManager {
        if (!historyLoaderRegistered) {
            historyLoaderRegistered = true
            val entryPoint = EntryPointAccessors.fromApplication(
                context,
                SearchObjectEntryPoint::class.java
            )
            // append puts the factory after Glide's existing loaders for this model and data pair
            // instead of replacing them.
            Glide.get(context).registry.append(
                FlowerThumbnailId::class.java,
                ByteBuffer::class.java,
                FlowerHistoryImageLoader.Factory(entryPoint.getSearchHistoryRepository())
            )
        }
        // Turning off hardware bitmaps keeps decoded pixels readable by software code such as
        // canvas drawing or pixel reads.
        return Glide.with(context).applyDefaultRequestOptions(
            RequestOptions()
                .set(Downsampler.ALLOW_HARDWARE_CONFIG, false)
                .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
                .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
        )
    }
}
