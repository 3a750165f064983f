/*
 * Exposes the slots drawn by this RecyclerView's item decorations to accessibility services as
 * virtual views. Hover, key and focus events go to the helper first. On every callback, the helper
 * gathers its virtual views by asking each RecyclerSlotHelper decoration for its items, so ids and
 * items come from the current decorations rather than from a stored list.
 */
package com.naver.gfpsdk.internal.mediation.nda.slots

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.naver.gfpsdk.internal.mediation.nativead.AccessibilityHost
import com.naver.gfpsdk.internal.mediation.nativead.RecyclerSlotHelper

/**
 * RecyclerView that delegates accessibility events to virtual slot items.
 *
 * [ExploreByTouchHelper] manages a virtual accessibility tree for multiple virtual
 * views (slot items) within a single host View. Attached to the RecyclerView container
 * so that touch/hover events are routed to individual slot items.
 */
internal class SlotRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    val accessibilityHelper = SlotAccessibilityHelper()

    init {
        // Registering the helper as the delegate lets the framework build the virtual node tree
        // through it.
        ViewCompat.setAccessibilityDelegate(this, accessibilityHelper)
    }

    /**
     * The helper consumes hover events that it handles as virtual views, and the rest reach
     * RecyclerView.
     */
    override fun dispatchHoverEvent(event: MotionEvent): Boolean =
        accessibilityHelper.dispatchHoverEvent(event) || super.dispatchHoverEvent(event)

    override fun dispatchKeyEvent(event: KeyEvent): Boolean =
        accessibilityHelper.dispatchKeyEvent(event) || super.dispatchKeyEvent(event)

    /**
     * The helper is told about the change only after the RecyclerView has updated its own focus
     * state.
     */
    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        accessibilityHelper.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    }

    private fun collectSlotItems(): List<Pair<Int, AccessibilityHost>> {
        // Decorations that are not RecyclerSlotHelper become null but keep their index, so each
        // helper's id range stays tied to its decoration position.
        val helpers = (0 until itemDecorationCount).map { getItemDecorationAt(it) as? RecyclerSlotHelper }
        return helpers.flatMapIndexed { helperIndex, helper ->
            helper?.getSlotItems()?.mapIndexed { offset, item ->
                VIRTUAL_VIEW_ID_STRIDE * helperIndex + offset to item
            } ?: emptyList()
        }
    }

    inner class SlotAccessibilityHelper : ExploreByTouchHelper(this@SlotRecyclerView) {
        /**
         * The first slot whose screen bounds contain the point wins, and no match gives
         * INVALID_ID.
         */
        override fun getVirtualViewAt(x: Float, y: Float): Int = getSlotItems(this@SlotRecyclerView)
            .firstOrNull { (_, item) -> item.getBoundsInScreen().contains(x, y) }
            ?.first ?: INVALID_ID

        override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>) {
            virtualViewIds.addAll(getSlotItems(this@SlotRecyclerView).map { (id, _) -> id })
        }

        override fun onPopulateNodeForVirtualView(virtualViewId: Int, node: AccessibilityNodeInfoCompat) {
            // An id that no longer matches a slot leaves the node unpopulated.
            getSlotItems(this@SlotRecyclerView).toMap()[virtualViewId]?.populateNodeInfo(node)
        }

        override fun onPerformActionForVirtualView(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
            // An action on an id with no slot is reported as not performed.
            val item = getSlotItems(this@SlotRecyclerView).toMap()[virtualViewId] ?: return false
            return item.performAccessibilityAction(action, arguments)
        }
    }

    private companion object {
        // Virtual view ids of the slots of item decoration n start at n * VIRTUAL_VIEW_ID_STRIDE.
        // e.g. decoration 2's second slot: 10000 * 2 + 1 = 20001.
        const val VIRTUAL_VIEW_ID_STRIDE = 10000

        fun getSlotItems(
            view: SlotRecyclerView
        ): List<Pair<Int, AccessibilityHost>> = view.collectSlotItems()
    }
}
