/*
 * Drives per-page player behaviour from ViewPager2 callbacks. When a page is selected, it reaches
 * into the pager's inner RecyclerView, pauses the holders on either side and signals the selected
 * one, waiting for a layout pass if the views are not yet in place. Scroll callbacks record the
 * drag state, close widgets through the EventBus when a drag starts, and log the direction of each
 * settled page change. scrollState and lastPosition carry state between callbacks, so
 * onPageScrolled depends on onPageScrollStateChanged having run first.
 */
package com.kakao.tv.shortform.paging

import android.view.View
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.kakao.tv.shortform.event.EventBus
import com.kakao.tv.shortform.event.WidgetEvent
import com.kakao.tv.shortform.player.ShortFormPlayerViewModel
import com.kakao.tv.shortform.utils.PctTracker
import com.kakao.tv.shortform.utils.PrefOneTimeValue

internal class ShortFormPlayerHelper(
    private val pager: ViewPager2,
    private val viewModel: ShortFormPlayerViewModel,
) : ViewPager2.OnPageChangeCallback() {

    /**
     * -1 matches no ViewPager2 scroll state, so nothing is tracked before the first state change.
     */
    private var scrollState: Int = -1
    private var isDragging: Boolean = false
    private var lastPosition: Int = -1

    override fun onPageSelected(position: Int) {
        val rv = findRecyclerView() ?: return
        // Holders that are not bound at a position, or are not LifecycleViewOwnerHolder, are
        // skipped without error.
        val callback = {
            findRecyclerView()?.findViewHolderForAdapterPosition(position - 1)
                ?.let { it as? LifecycleViewOwnerHolder }
                ?.onPause()
            findRecyclerView()?.findViewHolderForAdapterPosition(position + 1)
                ?.let { it as? LifecycleViewOwnerHolder }
                ?.onPause()
            findRecyclerView()?.findViewHolderForAdapterPosition(position)
                ?.let { it as? LifecycleViewOwnerHolder }
                ?.also {
                    if (position > 0) PrefOneTimeValue.checked = true
                    it.onDisappear()
                }
        }
        // Holders for the new position may not be bound until the pending layout runs. The
        // listener removes itself, so the callback runs once per selection.
        if (rv.isLaidOut && !rv.isLayoutRequested) {
            callback()
        } else {
            // Wait for the next layout pass before touching the view holders.
            rv.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    rv.removeOnLayoutChangeListener(this)
                    callback()
                }
            })
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Tracks only when a settling scroll comes to rest exactly on a page. For example, with
        // lastPosition 3, settling at 4 logs "down", and settling back at 3 logs nothing.
        if (scrollState == ViewPager2.SCROLL_STATE_SETTLING && positionOffset == 0f && positionOffsetPixels == 0) {
            if (lastPosition < position) {
                PctTracker.track("play_more", "down")
            } else if (lastPosition > position) {
                PctTracker.track("play_more", "up")
            }
            // Because lastPosition starts at -1, the first settled page, even position 0, logs
            // "down".
            lastPosition = position
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Non-dragging states always write false to the view model; true is never written here.
        isDragging = state == ViewPager2.SCROLL_STATE_DRAGGING
        if (isDragging) {
            EventBus.post(WidgetEvent.Close)
        } else {
            viewModel.isPageDragging.setValue(isDragging)
        }

        scrollState = state
    }

    /**
     * ViewPager2 keeps its RecyclerView as its first child; this returns null if that child is
     * anything else.
     */
    private fun findRecyclerView(): RecyclerView? = pager[0] as? RecyclerView
}
