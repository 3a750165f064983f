/*
 * Binds an error row: it shows the state's message and makes the whole row retry on click.
 */
package net.daum.mf.login.ui.login.viewholder

import androidx.viewbinding.ViewBinding
import net.daum.mf.login.databinding.DaumLoginSdkLoginErrorItemViewBinding
import net.daum.mf.login.ui.common.ItemUiState
import net.daum.mf.login.ui.login.item.SimpleLoginErrorUiState
import net.daum.mf.login.util.bindClick

/**
 * Casting the nullable binding throws if it is null or another binding type.
 */
internal class SimpleLoginErrorItemViewHolder(binding: ViewBinding?) :
    SimpleLoginItemViewHolder<DaumLoginSdkLoginErrorItemViewBinding>(
        binding as DaumLoginSdkLoginErrorItemViewBinding
    ) {
    override fun bind(state: ItemUiState) {
        // Non-error states are ignored.
        if (state !is SimpleLoginErrorUiState) return

        binding.errorText.text = state.message
        binding.root.bindClick(viewHolderLifecycleOwner, state.onRetry)
    }
}
