package net.daum.android.daum.specialsearch.flower

import android.graphics.Bitmap

/**
 * The photo being searched, shown over the camera preview, and where it came from.
 */
data class PreviewUiState(
    val bitmap: Bitmap?,
    val from: From,
) {
    enum class From {
        CAMERA,
        ALBUM,
    }
}
