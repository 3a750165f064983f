/*
 * Binds a stored-account row: it shows the login id with its accessibility text and wires the
 * login and remove clicks. While the SDK reports a pending login, it also adds a long-press dialog
 * whose OK button calls DevMode.expireSimpleLogin for that login id.
 */
package net.daum.mf.login.ui.login.viewholder

import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.createAlertDialogBuilder
import net.daum.mf.login.databinding.DaumLoginSdkSimpleLoginAccountItemViewBinding
import net.daum.mf.login.ui.common.ItemUiState
import net.daum.mf.login.ui.dev.DevMode
import net.daum.mf.login.ui.login.item.SimpleLoginAccountUiState
import net.daum.mf.login.util.LongClickObserver
import net.daum.mf.login.util.bindClick

internal class SimpleLoginAccountItemViewHolder(binding: ViewBinding) :
    SimpleLoginItemViewHolder<DaumLoginSdkSimpleLoginAccountItemViewBinding>(
        binding as DaumLoginSdkSimpleLoginAccountItemViewBinding
    ) {
    override fun bind(state: ItemUiState) {
        // Other state types leave the row unchanged.
        if (state !is SimpleLoginAccountUiState) return

        val context = itemView.context
        // Text and description are set on every bind, replacing any values left from a recycled
        // row.
        binding.loginId.contentDescription = state.contentDescription.resolveString(context)
        binding.loginId.text = state.loginId
        // bindClick uses viewHolderLifecycleOwner, which must be assigned before bind or the
        // lateinit read throws.
        binding.loginId.bindClick(viewHolderLifecycleOwner, state.onLoginClick)
        binding.simpleAccountRemove.bindClick(viewHolderLifecycleOwner, state.onRemoveClick)
        // A long press on the item offers to invalidate the stored token
        if (DaumLoginSdk.isLoginPending && viewHolderLifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            // A new observer is added on each bind where the condition holds; it watches the root
            // view and opens the dialog.
            viewHolderLifecycleOwner.lifecycle.addObserver(LongClickObserver(binding.root) {
                createAlertDialogBuilder(context)
                    .setTitle("토큰 무효화")
                    .setMessage("저장된 토큰을 무효화 합니다.")
                    .setPositiveButton(android.R.string.ok) { _, _ -> DevMode.expireSimpleLogin(context, state.loginId) }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()

                true
            })
        }
    }
}
