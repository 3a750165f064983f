/*
 * Base view holder for special-search history rows. Subclasses bind an item model and the screen
 * view model to their view binding, and call bindClickListeners to attach the row's tap and
 * long-press handlers. unbind clears what the row shows, and unbindClickListeners removes both
 * handlers, so a recycled row keeps nothing from its previous item.
 */
package net.daum.android.daum.specialsearch.history

import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.a_2
import net.daum.android.daum.home.HistoryLongClickListener
import net.daum.android.daum.presentation.base.BaseViewHolder

abstract class SpecialSearchHistoryItemViewHolder<T: ViewBinding>(binding: T): BaseViewHolder<T>(binding) {

    @CallSuper
    abstract fun bind(viewModel: SpecialSearchHistoryBaseViewModel, model: SpecialSearchHistoryItemViewModel)

    open fun unbind() {
    }

    fun bindClickListeners(viewModel: SpecialSearchHistoryBaseViewModel, model: SpecialSearchHistoryItemViewModel, contextMenuTitle: String) {
        itemView.setOnClickListener(a_2(viewModel, 6, model))
        // The long-press listener receives this holder and the menu title, which each subclass
        // passes as the same text it shows as the row title.
        itemView.setOnLongClickListener(HistoryLongClickListener(viewModel, this, contextMenuTitle, model, 1))
    }

    @CallSuper
    open fun unbindClickListeners() {
        itemView.setOnClickListener(null)
        itemView.setOnLongClickListener(null)
    }
}
