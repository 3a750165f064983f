/*
 * Uploads JPEG bytes to the classify API as multipart form data, together with a fixed "ref"
 * field.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class ImageUploader(
    private val service: ClassifyApi
) {
    /**
     * Any exception from building the parts or from the call comes back as a failed Result instead
     * of being thrown.
     */
    suspend fun upload(bytes: ByteArray): Result<ClassifiedResult> = runCatching {
        // The part name and file name are fixed, whatever the bytes contain.
        val imagePart = MultipartBody.Part.createFormData("image_data", "flower.jpeg", bytes.toRequestBody(JPEG_MEDIA))
        val client = MultipartBody.Part.createFormData("ref", null, "exampleapp_android".toRequestBody())
        service.classify(imagePart, client)
    }.also {
        // Propagate cancellation instead of returning it as a failure
        coroutineContext.ensureActive()
    }
}
