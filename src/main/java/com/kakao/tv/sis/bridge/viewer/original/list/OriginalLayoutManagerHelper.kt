/*
 * Answers scroll-position questions for the original-video list and animates a scroll past its
 * header, using one RecyclerView and LinearLayoutManager that it shares with the animator. Each
 * public method inspects the holder at the first visible position.
 */
package com.kakao.tv.sis.bridge.viewer.original.list

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.sis.bridge.viewer.original.list.viewholder.OriginalHeaderViewHolder

internal class OriginalLayoutManagerHelper(
    private val recyclerView: RecyclerView,
    private val layoutManager: LinearLayoutManager
) {
    private val scrollToTabAnimator = SmoothScrollToOffsetAnimator(recyclerView, layoutManager)


    /**
     * Also true when no holder is bound at that position, because the lookup then yields null.
     */
    fun isFirstTabViewHolder(): Boolean {
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val firstViewHolder = recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition)
        return firstViewHolder !is OriginalHeaderViewHolder
    }

    /**
     * Example: with itemCount 10 and threshold 2, this is true once position 7 or later is
     * completely visible.
     */
    fun isVisibleLastItem(threshold: Int): Boolean {
        return layoutManager.findLastCompletelyVisibleItemPosition() >= layoutManager.itemCount - 1 - threshold
    }

    fun scrollToTab() {
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val firstViewHolder = recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition)
        // Acts only while the header is the first visible row, since the header's height becomes
        // the target offset.
        if (firstViewHolder is OriginalHeaderViewHolder) {
            val height = firstViewHolder.itemView.height
            scrollToTabAnimator.start(height)
        }
    }

    private class SmoothScrollToOffsetAnimator(
        private val recyclerView: RecyclerView,
        private val layoutManager: LinearLayoutManager
    ) : ValueAnimator() {

        init {
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val toValue = it.animatedValue as Int
                // Pins item 0 at a negative offset, so the list appears scrolled down by the
                // animated value in pixels.
                layoutManager.scrollToPositionWithOffset(0, -toValue)
            }
        }

        fun start(offset: Int) {
            // Stops any running animation so its updates don't compete with the new one.
            cancel()
            val fromValue = recyclerView.computeVerticalScrollOffset()
            setIntValues(fromValue, offset)
            start()
        }
    }
}
