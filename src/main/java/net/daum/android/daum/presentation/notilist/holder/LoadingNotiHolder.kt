/*
 * Shows the loading row by binding its LoadingNotiViewModel to the loading layout. newInstance
 * inflates the layout unattached, leaving RecyclerView to attach it.
 */
package net.daum.android.daum.presentation.notilist.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import net.daum.android.daum.R
import net.daum.android.daum.databinding.ViewNotiListItemLoadingBinding
import net.daum.android.daum.presentation.notilist.viewmodel.LoadingNotiViewModel
import net.daum.android.daum.presentation.notilist.viewmodel.NotiViewModel

class LoadingNotiHolder private constructor(
    private val binding: ViewNotiListItemLoadingBinding
) : BaseNotiHolder(binding) {

    override fun bind(item: NotiViewModel, lifecycleOwner: LifecycleOwner) {
        if (item is LoadingNotiViewModel) {
            binding.viewModel = item
            // With a lifecycle owner set, the binding observes LiveData such as showProgressBar.
            // Later updateShowProgressbar calls can then reach the view without another bind.
            binding.lifecycleOwner = lifecycleOwner
        }
    }

    companion object {
        fun newInstance(inflater: LayoutInflater, parent: ViewGroup): LoadingNotiHolder {
            val binding = DataBindingUtil.inflate<ViewNotiListItemLoadingBinding>(
                inflater, R.layout.view_noti_list_item_loading, parent, false
            )
            return LoadingNotiHolder(binding)
        }
    }
}
