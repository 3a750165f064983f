/*
 * Asks the image loader to fetch an image at a square, screen-scaled size and reports whether the
 * load succeeded, logging the URL when it did not. context must be assigned before the first call,
 * because reading the lateinit property otherwise throws.
 */
package unnamed

import android.content.Context
import android.util.DisplayMetrics
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt

object ImagePreloader {
    lateinit var context: Context

    suspend fun preloadImage(url: String?): Boolean {
        val appContext = context
        val displayMetrics: DisplayMetrics = appContext.resources.displayMetrics
        val widthPixels = displayMetrics.widthPixels.toFloat()
        val density = displayMetrics.density
        // Screen width relative to a 360dp reference width, capped at 1
        val widthScale = widthPixels / density / 360.0f
        // Example: 1080 px at density 3 is 360 dp, so the scale is 1 and size is 900 px; 720 px at
        // density 2.5 is 288 dp, so the scale is 0.8 and size is 600 px.
        val size = (300.0f * (if (widthScale > 1.0f) 1.0f else widthScale) * density).roundToInt()
        val requestBuilder = ImageRequestBuilder(appContext)
        requestBuilder.url = url
        requestBuilder.sizeResolver = FixedSizeResolver(
            SizeFactory.of(size, size)
        )
        val request = requestBuilder.build()
        // Any exception from the loader becomes a null result and so false; ensureActive then
        // rethrows if the coroutine was cancelled, so cancellation is not reported as a failed
        // preload.
        val result = runCatching {
            val loader = ImageLoaders.get(appContext)
            loader.execute(request)
        }
        coroutineContext.ensureActive()
        val succeeded = result.getOrNull() is PreloadSuccess
        if (!succeeded) {
            val logger = LogHolder.logger
            logger.setTag("DU_" + "OperationalSplash")
            logger.log(null, "image preload failed: $url")
        }
        return succeeded
    }
}
