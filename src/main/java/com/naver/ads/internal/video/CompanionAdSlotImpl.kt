/*
 * Holds one companion ad slot: its size, host container, allowed rendering mode and the tag used
 * to locate the rendered view inside that container.
 */
package com.naver.ads.internal.video

import android.view.View
import android.view.ViewGroup
import unnamed.AllowOnlyMode
import unnamed.CompanionItem
import unnamed.CompanionSlot

internal data class CompanionAdSlotImpl(
    override val width: Int,
    override val height: Int,
    override val container: ViewGroup,
    override val renderingType: AllowOnlyMode,
    val tag: Any,
) : CompanionSlot {

    /**
     * Duplicates are kept, and removeClickListener drops only the first matching entry.
     */
    val clickListeners = mutableListOf<CompanionItem>()

    override fun addClickListener(listener: CompanionItem) {
        clickListeners.add(listener)
    }

    fun removeClickListener(listener: CompanionItem) {
        clickListeners.remove(listener)
    }

    // Filled when the parent of the view carrying the tag is visible.
    override fun isFilled(): Boolean {
        // Returns false when no view in the container carries the tag or that view has no parent.
        return container.findViewWithTag<View>(tag)?.parent?.let {
            it is View && it.visibility == View.VISIBLE
        } == true
    }
}
