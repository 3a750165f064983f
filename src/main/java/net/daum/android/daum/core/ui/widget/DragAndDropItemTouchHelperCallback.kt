/*
 * Reorders a ListAdapter's items during a drag and reports the overall move when the drag ends. A
 * drag start records the starting position, and each onMove moves the item in a copy of
 * currentList, submits it and updates toPosition. ItemTouchHelper then calls onMoved, which stores
 * the move, and canDropOver refuses new targets until the submitted list commits and
 * applyPendingMove replays onMoved and clears it. At idle, onOrderChanged receives the first and
 * last positions.
 */
package net.daum.android.daum.core.ui.widget

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

open class DragAndDropItemTouchHelperCallback(
    val onOrderChanged: (fromPos: Int, toPos: Int) -> Unit
) : ItemTouchHelper.SimpleCallback(0, 0) {

    /**
     * Set by each onMoved and cleared only by applyPendingMove or a new drag start; while it is
     * set, no drop target is accepted.
     */
    private var moveInfo: MoveInfo? = null
    private var toPosition: Int = 0
    private var fromPosition: Int = 0

    protected fun applyPendingMove(recyclerView: RecyclerView) {
        moveInfo?.let {
            onMoved(recyclerView, it.viewHolder, it.fromPos, it.target, it.toPos, it.x, it.y)
        }
        moveInfo = null
    }

    override fun canDropOver(recyclerView: RecyclerView, current: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return moveInfo == null
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Only the latest target is kept, so dragging from 2 over 3, 4 and 5 reports (2, 5) at
        // idle.
        toPosition = target.bindingAdapterPosition

        val adapter = recyclerView.adapter
        // 어댑터의 목록에서 아이템을 옮겨 제출하고, 반영이 끝나면 보류 중인 onMoved를 적용한다.
        if (adapter is ListAdapter<*, *>) {
            val mutableList = adapter.currentList.toMutableList()

            // Example: with [A, B, C, D], moving index 1 onto target 3 removes B and inserts it at
            // 3, giving [A, C, D, B].
            val removeAt = mutableList.removeAt(viewHolder.bindingAdapterPosition)
            mutableList.add(target.bindingAdapterPosition, removeAt)

            (adapter as ListAdapter<Any?, *>).submitList(mutableList) {
                applyPendingMove(recyclerView)
            }
        }

        return true
    }

    override fun onMoved(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, fromPos: Int, target: RecyclerView.ViewHolder, toPos: Int, x: Int, y: Int) {
        this.moveInfo = MoveInfo(viewHolder, fromPos, target, toPos, x, y)
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)

        when (actionState) {
            ItemTouchHelper.ACTION_STATE_IDLE -> {
                // This also runs when nothing moved, and then both positions are equal.
                onOrderChanged(fromPosition, toPosition)
            }
            ItemTouchHelper.ACTION_STATE_DRAG -> {
                viewHolder?.let {
                    fromPosition = it.bindingAdapterPosition
                    toPosition = it.bindingAdapterPosition
                    moveInfo = null
                }
            }
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    data class MoveInfo(
        val viewHolder: RecyclerView.ViewHolder,
        val fromPos: Int,
        val target: RecyclerView.ViewHolder,
        val toPos: Int,
        val x: Int,
        val y: Int
    )
}
