/*
 * Turns an image URI into an ImageRequest that carries the transformation and a Bundle holding the
 * tag under "tag" and the dark-mode flag under "darkMode".
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.net.Uri
import android.os.Bundle

import unnamed.ImageRequest
import unnamed.ImageTransformation

class ImageLoadParams(
    val tag: String,
    private val transformation: ImageTransformation? = null,
    private val darkMode: Boolean = false,
) {
    fun toRequest(imageUri: Uri): ImageRequest {
        val requestOptions = Bundle().apply {
            putString("tag", tag)
            putBoolean("darkMode", darkMode)
        }
        return ImageRequest(imageUri, 2.0, transformation, requestOptions)
    }

    val isDarkMode: Boolean get() = darkMode
}
