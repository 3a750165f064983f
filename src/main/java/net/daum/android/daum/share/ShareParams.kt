/*
 * Holds what is shared: url, title, image and text. It derives two values: pLink, which falls back
 * to url, and an image url routed through a thumbnail service.
 */
package net.daum.android.daum.share

import android.net.Uri
import java.util.regex.Pattern
import com.google.common.base.MoreObjects

data class ShareParams(var url: String? = null, var title: String? = null) {

    var action: String? = null
    var imageUrl: String? = null
    var description: String? = null
    /**
     * Reads as url while nothing or an empty string was stored.
     */
    var pLink: String? = null
        get() = if (field.isNullOrEmpty()) url else field

    // Images already served from the thumbnail farm are kept; others are routed through it.
    fun getResizedImageUrl(): String? {
        val mediaUrl: String? = imageUrl
        if(!mediaUrl.isNullOrEmpty()) {
            // matches() needs the whole string to fit, so only http or https hosts of one word
            // under cdn.example with a /thumb/ path pass unchanged.
            val p = Pattern.compile("https?:\\/\\/\\w+\\.cdn\\.example\\/thumb\\/.*")
            val m = p.matcher(mediaUrl!!)
            if (m.matches() == true) {
                return mediaUrl
            } else {
                // Any other url goes into the fname query parameter of the R400x0 thumbnail base,
                // and Uri.Builder encodes it.
                return THUMB_FARM_URL.buildUpon().appendQueryParameter(PARAM_FNAME, mediaUrl).toString()
            }
        }
        // A null or empty imageUrl comes back as it was.
        return mediaUrl
    }

    /**
     * action and pLink are left out of this text.
     */
    override fun toString(): String {
        return MoreObjects.toStringHelper(this)
                .add("url", url)
                .add("title", title)
                .add("imageUrl", imageUrl)
                .add("description", description)
                .toString()
    }

    companion object {
        private val THUMB_FARM_URL: Uri = Uri.parse("http://i1.cdn.example/thumb/R400x0/")
        private const val PARAM_FNAME = "fname"
    }
}
