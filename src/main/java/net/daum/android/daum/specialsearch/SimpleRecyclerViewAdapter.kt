/*
 * Adapter that hands holder creation, binding and recycling to the three lambdas passed to its
 * constructor, and takes its rows from the public items list.
 */
package net.daum.android.daum.specialsearch

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder 생성, 바인딩, 재활용을 전달받은 람다로 처리하는 어댑터.
 */
internal class SimpleRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder>(
    val createViewHolder: (parent: ViewGroup) -> VH,
    val bindViewHolder: (holder: VH, item: T, position: Int) -> Unit,
    val recycle: (holder: VH) -> Unit
) : RecyclerView.Adapter<VH>() {
    /**
     * Callers change this list directly. The adapter sends no change notifications itself, so
     * callers must call notifyDataSetChanged or similar after editing it.
     */
    @JvmField
    val items: ArrayList<T> = ArrayList<T>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items.get(position)
        bindViewHolder(holder, item, position)
    }

    /**
     * viewType is ignored, so every row uses the single holder type that createViewHolder builds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return createViewHolder(parent)
    }

    override fun onViewRecycled(holder: VH) {
        recycle(holder)
    }
}
