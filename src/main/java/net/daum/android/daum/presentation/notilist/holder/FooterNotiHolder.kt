/*
 * Sizes the list footer so that it fills the parent height the other rows leave free, using the
 * row count carried by FooterViewModel. newInstance inflates the footer layout and keeps the
 * parent, so bind can read the parent's measured height and resources. bind does nothing for any
 * item that is not a FooterViewModel. The new height is written back into the item view's layout
 * params.
 */
package net.daum.android.daum.presentation.notilist.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import net.daum.android.daum.R
import net.daum.android.daum.databinding.ViewNotiListItemFooterBinding
import net.daum.android.daum.presentation.notilist.viewmodel.FooterViewModel
import net.daum.android.daum.presentation.notilist.viewmodel.NotiViewModel

class FooterNotiHolder private constructor(
    binding: ViewNotiListItemFooterBinding,
    private val parent: ViewGroup
) : BaseNotiHolder(binding) {

    override fun bind(item: NotiViewModel, lifecycleOwner: LifecycleOwner) {
        if (item !is FooterViewModel) return

        val resources = parent.resources
        val itemHeight = resources.getDimensionPixelSize(R.dimen.noti_list_item_height)
        val dividerHeight = resources.getDimensionPixelSize(R.dimen.noti_list_divider_height)

        // The footer fills the space left below the other items, or wraps its content if that space is too small
        val totalItemHeight = itemHeight * item.itemCountExceptThis
        val totalDividerHeight = dividerHeight * item.itemCountExceptThis
        // Example: a 1000 px parent holding 5 rows of 150 px with 1 px dividers leaves 1000 - (5 +
        // 750) = 245 px. A parent that has not been measured reports 0, so the result goes
        // negative.
        val totalRemainingHeight = parent.measuredHeight - (totalDividerHeight + totalItemHeight)

        // At or below the grey-area dimension, including negative results, the footer wraps its
        // content instead of taking a tiny fixed height.
        val targetHeight = if (totalRemainingHeight <= resources.getDimensionPixelSize(R.dimen.noti_list_bottom_message_grey_area_height)) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            totalRemainingHeight
        }
        // Assigning layoutParams back to the view makes it request a new layout, so the changed
        // height takes effect.
        itemView.layoutParams.apply {
            height = targetHeight
            itemView.layoutParams = this
        }
    }

    companion object {
        fun newInstance(inflater: LayoutInflater, parent: ViewGroup): FooterNotiHolder {
            val binding = DataBindingUtil.inflate<ViewNotiListItemFooterBinding>(
                inflater, R.layout.view_noti_list_item_footer, parent, false
            )
            return FooterNotiHolder(binding, parent)
        }
    }
}
