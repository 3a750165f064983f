/*
 * Holds the url, title, image and optional description of shared content, with pLink defaulting to
 * the url.
 */
package net.daum.android.daum.core.ui.model.share

import android.net.Uri

data class ShareParams(
    val url: String?,
    val title: String?,
    val imageUrl: String?,
    val description: String? = null,
    val pLink: String? = url
) {
    companion object {
        val thumbnailUrlPrefix = Uri.parse("http://i1.thumbs.example/thumb/R400x0/")
    }
}
