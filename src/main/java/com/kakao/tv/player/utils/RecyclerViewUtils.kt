/*
 * Scrolls a RecyclerView to a start position picked from the screen orientation.
 */
package com.kakao.tv.player.utils

import android.content.res.Configuration
import androidx.recyclerview.widget.RecyclerView

fun setOffsetForOrientation(screenWidth: Int, view: RecyclerView) {
    // With screenWidth 4, portrait scrolls to 5 and landscape to 2, while values below each
    // threshold give 0.
    val offset = when (view.context.resources.configuration.orientation) {
        Configuration.ORIENTATION_PORTRAIT -> if (screenWidth >= 2) screenWidth + 1 else 0
        Configuration.ORIENTATION_LANDSCAPE -> if (screenWidth >= 3) screenWidth - 2 else 0
        else -> 0
    }

    view.scrollToPosition(offset)
}
