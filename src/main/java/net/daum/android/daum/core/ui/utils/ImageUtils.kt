package net.daum.android.daum.core.ui.utils

import android.content.Context

/**
 * Image addresses of saved content (zzim thumbnails). The image server's resize options are not
 * known here, so every option gives the image's own address.
 */
object ImageUtils {
    enum class MainOption { A, MAIN }

    @Suppress("UNUSED_PARAMETER")
    fun getMainImageUrl(context: Context, url: String, option: MainOption): String = url
}
