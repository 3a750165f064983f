/*
 * Base for notification list view holders: uses a data-binding layout as the item view, gives
 * subclasses an empty bind hook, and releases the binding through unbind.
 */
package net.daum.android.daum.presentation.notilist.holder

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import net.daum.android.daum.presentation.notilist.viewmodel.NotiViewModel

abstract class BaseNotiHolder(
    private val binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root) {

    open fun bind(item: NotiViewModel, lifecycleOwner: LifecycleOwner) {
    }

    fun unbind() {
        binding.unbind()
    }
}
