/*
 * Binds the logged-in user row: it marks the name text as an accessibility heading, shows the
 * display name with its resolved description, and routes action button clicks to the state's
 * callback.
 */
package net.daum.mf.login.ui.login.viewholder

import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import net.daum.mf.login.databinding.DaumLoginSdkSimpleLoginUserItemViewBinding
import net.daum.mf.login.ui.common.ItemUiState
import net.daum.mf.login.ui.login.item.SimpleLoginLoggedInUiState
import net.daum.mf.login.util.bindClick

/**
 * Throws on construction if the binding is null or of another type.
 */
internal class SimpleLoginLoggedInItemViewHolder(binding: ViewBinding?) :
    SimpleLoginItemViewHolder<DaumLoginSdkSimpleLoginUserItemViewBinding>(
        binding as DaumLoginSdkSimpleLoginUserItemViewBinding
    ) {
    override fun bind(state: ItemUiState) {
        // Other state types leave the row as it was.
        if (state !is SimpleLoginLoggedInUiState) return

        ViewCompat.setAccessibilityHeading(binding.nameText, true)
        binding.emailText.text = state.displayName
        binding.emailText.contentDescription = state.contentDescription.resolveString(itemView.context)
        binding.actionButton.bindClick(viewHolderLifecycleOwner, state.onClick)
    }
}
