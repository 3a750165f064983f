/*
 * Displays search-history rows of three kinds, choosing a row layout by the runtime class of each
 * item view model. getItemViewType turns the item's class into a SearchType ordinal, and
 * onCreateViewHolder turns that ordinal back into the matching holder. Binding hands each holder
 * the shared history view model, its own item and the lifecycle owner given to the constructor.
 * Recycling undoes this in reverse order. DiffCallback tells the base class which rows are the
 * same entry and which need rebinding, using the items' adapter keys.
 */
package net.daum.android.daum.specialsearch.history.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import t1.v2_2

import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryItemViewHolder
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryItemViewModel
import net.daum.android.daum.specialsearch.history.adapter.viewholder.BarcodeHistoryItemViewHolder
import net.daum.android.daum.specialsearch.history.adapter.viewholder.FlowerHistoryItemViewHolder
import net.daum.android.daum.specialsearch.history.adapter.viewholder.MusicHistoryItemViewHolder
import net.daum.android.daum.specialsearch.history.flower.FlowerHistoryItemViewModel
import net.daum.android.daum.specialsearch.history.music.MusicHistoryItemViewModel

class SpecialSearchHistoryAdapter(private val viewModel: SpecialSearchHistoryBaseViewModel, private val lifecycleOwner: LifecycleOwner) : v2_2<SpecialSearchHistoryItemViewModel, SpecialSearchHistoryItemViewHolder<*>>(DiffCallback()) {

    /**
     * Music and flower view models get their own types. Every other item class falls through to
     * CODE, so a new item kind would be shown with a barcode holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MusicHistoryItemViewModel -> SearchType.MUSIC.ordinal
            is FlowerHistoryItemViewModel -> SearchType.FLOWER.ordinal
            else -> SearchType.CODE.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialSearchHistoryItemViewHolder<*> =
        when (SearchType.values()[viewType]) {
            SearchType.MUSIC -> MusicHistoryItemViewHolder(parent)
            SearchType.FLOWER -> FlowerHistoryItemViewHolder(parent)
            SearchType.CODE -> BarcodeHistoryItemViewHolder(parent)
        }

    /**
     * A null item clears the holder instead of binding it. This keeps a reused holder from showing
     * stale content.
     */
    override fun onBindViewHolder(holder: SpecialSearchHistoryItemViewHolder<*>, position: Int) =
        getItem(position)?.let { data ->
            holder.run {
                // The holder's lifecycle is initialised before bind and attached to the owner only
                // after the data is bound.
                initLifecycle()
                bind(viewModel, data)
                bindLifecycle(lifecycleOwner)
            }
        } ?: holder.clear()

    /**
     * Tears down in the reverse of the bind order: the lifecycle is detached first, then the data
     * is unbound.
     */
    override fun onViewRecycled(holder: SpecialSearchHistoryItemViewHolder<*>) = holder.run {
        unbindLifecycle()
        unbind()
    }

    enum class SearchType {
        MUSIC, FLOWER, CODE
    }

    class DiffCallback : DiffUtil.ItemCallback<SpecialSearchHistoryItemViewModel>() {
        /**
         * Rows match by itemKey and are rebound only when contentKey changes. For example, two
         * items with itemKey "a" and different contentKeys are treated as one row whose contents
         * were updated.
         */
        override fun areItemsTheSame(oldItem: SpecialSearchHistoryItemViewModel, newItem: SpecialSearchHistoryItemViewModel): Boolean = oldItem.adapterKey.itemKey == newItem.adapterKey.itemKey
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: SpecialSearchHistoryItemViewModel, newItem: SpecialSearchHistoryItemViewModel): Boolean = oldItem.adapterKey.contentKey == newItem.adapterKey.contentKey
    }
}
