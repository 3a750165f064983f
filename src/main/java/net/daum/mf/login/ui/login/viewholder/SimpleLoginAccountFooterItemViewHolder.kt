/*
 * Binds the footer row, so that its action button forwards clicks to the state's callback, tied to
 * the view holder's lifecycle owner.
 */
package net.daum.mf.login.ui.login.viewholder

import androidx.viewbinding.ViewBinding
import net.daum.mf.login.databinding.DaumLoginSdkSimpleLoginAccountFooterItemViewBinding
import net.daum.mf.login.ui.common.ItemUiState
import net.daum.mf.login.ui.login.item.SimpleLoginAccountFooterUiState
import net.daum.mf.login.util.bindClick

/**
 * Casting the nullable binding throws at construction if it is null or another binding type.
 */
internal class SimpleLoginAccountFooterItemViewHolder(binding: ViewBinding?) :
    SimpleLoginItemViewHolder<DaumLoginSdkSimpleLoginAccountFooterItemViewBinding>(
        binding as DaumLoginSdkSimpleLoginAccountFooterItemViewBinding
    ) {
    override fun bind(state: ItemUiState) {
        // Any other state type is ignored.
        if (state is SimpleLoginAccountFooterUiState) {
            binding.actionButton.bindClick(viewHolderLifecycleOwner, state.onClick)
        }
    }
}
