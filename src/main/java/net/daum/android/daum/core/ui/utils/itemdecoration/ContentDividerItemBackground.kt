/*
 * Chooses how each row is filled behind the divider: Fixed carries a single color, while ByType
 * asks colorProvider for a color per holder.
 */
package net.daum.android.daum.core.ui.utils.itemdecoration

import android.annotation.SuppressLint
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

sealed interface ContentDividerItemBackground {

    data class Fixed(@param:ColorInt @get:ColorInt val color: Int) : ContentDividerItemBackground

    @SuppressLint("Recycle")
    class ByType(val colorProvider: (RecyclerView.ViewHolder) -> Int) : ContentDividerItemBackground {
        /**
         * A single Paint is shared by all holders; ContentDividerItemDecoration.onDraw overwrites
         * its color from colorProvider just before each fill.
         */
        val paint = Paint().apply {
            this.color = color
            style = Paint.Style.FILL
        }
    }
}
