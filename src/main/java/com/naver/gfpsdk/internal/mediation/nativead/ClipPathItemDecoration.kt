/*
 * Clips a RecyclerView's drawing to a shape given by the first slot of a NativeSlotAdapter, worked
 * out again on every onDraw inside the padded bounds. If the adapter is of another type, has no
 * items or yields no path, nothing is clipped.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.graphics.Canvas
import android.graphics.Path
import androidx.recyclerview.widget.RecyclerView
import unnamed.RecyclerViewState
import unnamed.eke

class ClipPathItemDecoration : eke(), RecyclerSlotHelper {
    val clipPath = Path()

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerViewState) {
        // Reset first so a path from an earlier frame never clips this one.
        clipPath.reset()

        val recyclerViewAdapter = parent.adapter
        val nativeSlotAdapter = recyclerViewAdapter as? NativeSlotAdapter
        val slotGridCalculator = nativeSlotAdapter
            ?.let {
                if (it.itemCount <= 0) null else it
            }?.getSlotGridCalculator()

        val slotConfig = slotGridCalculator?.getSlotAt(0)
        val clipBounds = canvas.clipBounds.also {
            it.top += parent.paddingTop
            it.left += parent.paddingLeft
            it.right -= parent.paddingRight
            it.bottom -= parent.paddingBottom
        }
        slotConfig?.computeClipPath(
            clipPath,
            clipBounds,
        )
        if (!clipPath.isEmpty) {
            canvas.clipPath(clipPath)
        }
    }
}
