/*
 * When invoked, loads the creative's image from its resource URL with the held context and returns
 * loadImage's result.
 */
package unnamed

import android.content.Context
import com.obleria.sdk.model.response.ObleRiaResponse

class ImagePrefetchCoroutine(
    private val context: Context,
    private val imageInfo: ObleRiaResponse.Creative.ImageInfo
) {
    suspend operator fun invoke(): Any? {
        return loadImage(context, imageInfo.resourceUrl)
    }
}
