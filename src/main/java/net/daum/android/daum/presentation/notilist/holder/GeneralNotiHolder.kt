/*
 * Shows a general notification row by handing its GeneralNotiViewModel to a data-binding layout.
 * newInstance inflates the layout without attaching it to the parent, because RecyclerView
 * attaches rows itself.
 */
package net.daum.android.daum.presentation.notilist.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import net.daum.android.daum.R
import net.daum.android.daum.databinding.ViewNotiListItemDefaultBinding
import net.daum.android.daum.presentation.notilist.viewmodel.GeneralNotiViewModel
import net.daum.android.daum.presentation.notilist.viewmodel.NotiViewModel

class GeneralNotiHolder private constructor(
    private val binding: ViewNotiListItemDefaultBinding
) : BaseNotiHolder(binding) {

    override fun bind(item: NotiViewModel, lifecycleOwner: LifecycleOwner) {
        if (item is GeneralNotiViewModel) {
            binding.viewModel = item
            // The lifecycle owner lets the binding observe LiveData. An item of any other type is
            // ignored, and the previous model stays bound.
            binding.lifecycleOwner = lifecycleOwner
        }
    }

    companion object {
        fun newInstance(inflater: LayoutInflater, parent: ViewGroup): GeneralNotiHolder {
            val binding = DataBindingUtil.inflate<ViewNotiListItemDefaultBinding>(
                inflater, R.layout.view_noti_list_item_default, parent, false
            )
            return GeneralNotiHolder(binding)
        }
    }
}
