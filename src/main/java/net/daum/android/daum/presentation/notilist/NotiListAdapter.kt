/*
 * Shows NotiViewModel items in a RecyclerView and picks a holder class for each row from its
 * NotiType. The view type is the type's ordinal, and onCreateViewHolder maps it back through
 * NotiType.getOrDefault, so the enum order ties the two together. Binding a loading row asks the
 * owner for more data, and recycling a row unbinds its holder. DiffUtil matches rows by id and
 * compares their contents with equals.
 */
package net.daum.android.daum.presentation.notilist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import net.daum.android.daum.presentation.notilist.holder.BaseNotiHolder
import net.daum.android.daum.presentation.notilist.holder.FooterNotiHolder
import net.daum.android.daum.presentation.notilist.holder.GeneralNotiHolder
import net.daum.android.daum.presentation.notilist.holder.LoadingNotiHolder
import net.daum.android.daum.presentation.notilist.holder.LottoNotiHolder
import net.daum.android.daum.presentation.notilist.viewmodel.NotiViewModel

class NotiListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val onLoadMore: () -> Unit
) : ListAdapter<NotiViewModel, BaseNotiHolder>(DiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // The ordinal is the view type, so LOTTO gives 1 and LOADING gives 2.
        return getItem(position).notiType.ordinal
    }

    override fun onBindViewHolder(holder: BaseNotiHolder, position: Int) {
        holder.bind(getItem(position), lifecycleOwner)
        // This fires on every bind of a loading row, rebinds included, so onLoadMore must tolerate
        // repeated calls.
        if (holder is LoadingNotiHolder) {
            onLoadMore()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseNotiHolder {

        // A view type with no matching ordinal falls back to a general row.
        val notiType = NotiType.getOrDefault(viewType, NotiType.GENERAL)

        val inflater = LayoutInflater.from(parent.context)

        return when (notiType) {
            NotiType.GENERAL -> GeneralNotiHolder.newInstance(inflater, parent)
            NotiType.LOTTO -> LottoNotiHolder.newInstance(inflater, parent)
            NotiType.LOADING -> LoadingNotiHolder.newInstance(inflater, parent)
            NotiType.FOOTER -> FooterNotiHolder.newInstance(inflater, parent)
        }
    }

    override fun onViewRecycled(holder: BaseNotiHolder) {
        super.onViewRecycled(holder)
        // Lets the holder drop whatever it set up in bind before the view is reused.
        holder.unbind()
    }

    class DiffCallback : DiffUtil.ItemCallback<NotiViewModel>() {
        override fun areItemsTheSame(oldItem: NotiViewModel, newItem: NotiViewModel): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Two rows with the same id but unequal contents are rebound in place, not removed and
         * inserted.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: NotiViewModel, newItem: NotiViewModel): Boolean {
            return oldItem == newItem
        }
    }
}
